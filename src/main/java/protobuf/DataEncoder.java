package protobuf;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import config.EncoderConfig;
import encoders.Encoder;
import encoders.ObjectEncoder;
import payload.Payload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

/** The class used to encode objects using proto buffer format */
public final class DataEncoder {
  public final HashMap objectEncoders;
  public final HashMap valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;

  public DataEncoder(
      HashMap objectEncoders,
      HashMap valueEncoders,
      ObjectEncoder fallbackEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Serializes the given object to the output stream using proto encoding.
   *
   * @throws EncodingException when no encoder is registered for the object's class.
   */
  public final void encode(@NonNull Payload obj, @NonNull ByteArrayOutputStream outputStream) throws IOException {
    Object rootDescriptor = com.google.firebase.encoders.proto.b_2.f;
    // A new context is built on every call, sharing the registered maps and the fallback encoder.
    com.google.firebase.encoders.proto.b_2 context =
        new com.google.firebase.encoders.proto.b_2(
            outputStream, objectEncoders, valueEncoders, fallbackEncoder);
    // The lookup uses the exact Payload.class key, so registering an encoder for a subclass has no
    // effect here.
    Encoder encoder = (ObjectEncoder) objectEncoders.get(Payload.class);
    if (encoder == null) {
      throw new EncodingException("No encoder for " + String.valueOf(Payload.class));
    }
    encoder.encode(obj, context);
  }

  /** Holds the fallback encoder used when no encoder is registered for a Java class. */
  public static final class Builder implements EncoderConfig<Builder> {
    /**
     * Stateless, so one shared instance serves every encoder.
     */
    public static final UnsupportedTypeEncoder FALLBACK_ENCODER = new UnsupportedTypeEncoder();
  }
}
