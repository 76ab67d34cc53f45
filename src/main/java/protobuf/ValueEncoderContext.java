/*
 * Lets a field's value encoder write exactly one value into the proto encoder. It uses whatever
 * fieldDescriptor and nested flag are stored on the instance at the moment add is called.
 */
package protobuf;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;

import encoders.FieldDescriptor;
import encoders.ValueContext;

import java.io.IOException;

/** Writes a single value for a field through the proto encoder context. */
public final class ValueEncoderContext implements ValueContext {
  public FieldDescriptor fieldDescriptor;
  /**
   * Becomes true on the first add, so any later add on the same context throws.
   */
  public boolean encoded = false;
  public boolean nested = false;
  public final com.google.firebase.encoders.proto.b_2 protoEncoder;

  public ValueEncoderContext(com.google.firebase.encoders.proto.b_2 protoEncoder) {
    this.protoEncoder = protoEncoder;
  }

  @NonNull
  @Override
  public ValueContext add(@Nullable String value) throws IOException {
    if (encoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    // The flag is set before the write, so a write that fails with an IOException still blocks a
    // retry on this context.
    encoded = true;
    protoEncoder.h(fieldDescriptor, value, nested);
    return this;
  }

  @NonNull
  @Override
  public ValueContext add(boolean value) throws IOException {
    if (encoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    encoded = true;
    // Booleans are written as the integers 1 or 0.
    protoEncoder.d(fieldDescriptor, value ? 1 : 0, nested);
    return this;
  }
}
