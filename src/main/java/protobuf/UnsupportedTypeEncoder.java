package protobuf;

import com.google.firebase.encoders.EncodingException;

import encoders.ObjectEncoder;

/** The fallback proto encoder that just notifies developers of incompatible types */
public final class UnsupportedTypeEncoder implements ObjectEncoder {

  @Override
  public void encode(Object obj, Object ignored) {
    // This encoder always throws. A null obj throws NullPointerException instead.
    throw new EncodingException(
        "Couldn't find encoder for type " + obj.getClass().getCanonicalName());
  }
}
