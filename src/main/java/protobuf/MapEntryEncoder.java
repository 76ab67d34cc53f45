/*
 * Encodes a Map.Entry by adding its key first and then its value to the encoder context, each
 * under a field descriptor constant from the proto encoder class.
 */
package protobuf;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

/** ProtobufEncoder for type Map.Entry */
public final class MapEntryEncoder implements ObjectEncoder {

  @Override
  public void encode(Object obj, Object context) throws IOException {
    Map.Entry entry = (Map.Entry) obj;
    ObjectEncoderContext mapContext = (ObjectEncoderContext) context;
    mapContext.add(com.google.firebase.encoders.proto.b_2.g, entry.getKey());
    mapContext.add(com.google.firebase.encoders.proto.b_2.h, entry.getValue());
  }
}
