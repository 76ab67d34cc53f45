// Stand-in for the binary-XML chunk library the app's chunk writer (app/xml) builds on (shipped under the short
// package com.abq.qba.chunk; no repository serves it): a chunk of an Android binary XML or resource-table file.
// Every chunk starts with a little-endian header: type (u16), header size (u16), chunk size (u32).
package com.abq.qba.chunk;

import app.io.ChunkOutputStream;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class Chunk {
    public final Chunk parent;
    /** Where the chunk starts in the buffer it was read from. */
    public final int offset;
    public final int type;
    public final int headerSize;
    public int chunkSize;
    /** The header bytes as read; toByteArray writes them back with the new chunk size. */
    public final byte[] header;

    public Chunk(ByteBuffer buffer, Chunk parent) {
        this.parent = parent;
        this.offset = buffer.position();
        this.type = buffer.getShort() & 0xFFFF;
        this.headerSize = buffer.getShort() & 0xFFFF;
        this.chunkSize = buffer.getInt();
        this.header = new byte[headerSize];
        ByteBuffer copy = buffer.duplicate();
        copy.position(offset);
        copy.get(header);
    }

    /** Reads the chunk at the buffer's position, keeping its payload as bytes, and leaves the buffer after it. */
    public static Chunk read(ByteBuffer buffer, Chunk parent) {
        Chunk chunk = new Raw(buffer, parent);
        chunk.readPayload(buffer);
        buffer.position(chunk.offset + chunk.chunkSize);
        return chunk;
    }

    public void readPayload(ByteBuffer buffer) {
    }

    public abstract void writePayload(ChunkOutputStream writer, ByteBuffer header);

    /** The header (chunk size updated) followed by what writePayload writes. */
    public byte[] toByteArray() {
        ByteBuffer head = ByteBuffer.wrap(header.clone()).order(ByteOrder.LITTLE_ENDIAN);
        ChunkOutputStream payload = new ChunkOutputStream();
        writePayload(payload, head);
        byte[] bytes = new byte[headerSize + payload.size()];
        head.putInt(4, bytes.length);
        System.arraycopy(head.array(), 0, bytes, 0, headerSize);
        System.arraycopy(payload.toByteArray(), 0, bytes, headerSize, payload.size());
        return bytes;
    }

    /** Pads with zero bytes up to the next multiple of 4. */
    public static void writePadding(ChunkOutputStream writer, int length) {
        for (int i = length; i % 4 != 0; i++) {
            writer.write(0);
        }
    }

    /** A chunk kept as it was read. */
    private static final class Raw extends Chunk {
        private byte[] payload = new byte[0];

        Raw(ByteBuffer buffer, Chunk parent) {
            super(buffer, parent);
        }

        @Override
        public void readPayload(ByteBuffer buffer) {
            payload = new byte[chunkSize - headerSize];
            buffer.position(offset + headerSize);
            buffer.get(payload);
        }

        @Override
        public void writePayload(ChunkOutputStream writer, ByteBuffer header) {
            writer.write(payload, 0, payload.length);
        }
    }
}
