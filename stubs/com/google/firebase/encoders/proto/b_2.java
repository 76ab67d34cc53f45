// Stand-in for firebase-encoders-proto's data encoder context (short name as shipped; not served here): writes
// fields in protobuf wire format, strings and messages length-delimited, numbers as varints.
package com.google.firebase.encoders.proto;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import protobuf.CountingOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class b_2 implements ObjectEncoderContext {
    public static final Charset f = StandardCharsets.UTF_8;
    /** A map entry's key and value fields. */
    public static final FieldDescriptor g = new FieldDescriptor("key", 1);
    public static final FieldDescriptor h = new FieldDescriptor("value", 2);

    private OutputStream output;
    private final Map objectEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;

    /** valueEncoders is not used: no value encoder is registered. */
    public b_2(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return h(field, value, true);
    }

    /** Writes value under field; with skipDefault an empty string or a zero number is left out. */
    public b_2 h(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            byte[] bytes = value.toString().getBytes(f);
            if (!skipDefault || bytes.length > 0) {
                writeVarint((field.tag << 3) | 2);
                writeVarint(bytes.length);
                output.write(bytes);
            }
            return this;
        }
        if (value instanceof Boolean) {
            return d(field, ((Boolean) value) ? 1 : 0, skipDefault);
        }
        if (value instanceof Number) {
            long number = ((Number) value).longValue();
            if (!skipDefault || number != 0) {
                writeVarint(field.tag << 3);
                writeVarint(number);
            }
            return this;
        }
        ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
        if (encoder == null) {
            fallbackEncoder.encode(value, this);
            return this;
        }
        // A nested message: its length first (measured by encoding it once into a counter), then its fields.
        CountingOutputStream counter = new CountingOutputStream();
        OutputStream saved = output;
        output = counter;
        try {
            encoder.encode(value, this);
        } finally {
            output = saved;
        }
        if (!skipDefault || counter.count > 0) {
            writeVarint((field.tag << 3) | 2);
            writeVarint(counter.count);
            encoder.encode(value, this);
        }
        return this;
    }

    public b_2 d(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            writeVarint(field.tag << 3);
            writeVarint(value);
        }
        return this;
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            output.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        output.write((int) value);
    }
}
