package app.io;

import java.io.ByteArrayOutputStream;

/** Collects the bytes of a binary-XML chunk; multi-byte values go out little-endian, as the format wants. */
public final class ChunkOutputStream extends ByteArrayOutputStream {
    public void writeInt(int value) {
        write(value);
        write(value >>> 8);
        write(value >>> 16);
        write(value >>> 24);
    }
}
