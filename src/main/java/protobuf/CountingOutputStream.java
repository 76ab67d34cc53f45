/*
 * Counts the bytes written to it and discards them, so a caller can measure the encoded size
 * without keeping any output.
 */
package protobuf;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
  public long count = 0;

  @Override
  public void write(int b) {
    this.count++;
  }

  @Override
  public void write(byte[] bytes) {
    this.count += bytes.length;
  }

  @Override
  public void write(@NonNull byte[] bytes, int off, int len) {
    // Preconditions from OutputStream.
    if (off < 0 || off > bytes.length || len < 0 || (off + len) > bytes.length || (off + len) < 0) {
      throw new IndexOutOfBoundsException();
    }

    this.count += len;
  }
}
