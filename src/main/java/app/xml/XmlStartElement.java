/*
 * Holds a chunk's child chunks in byte order, keyed by the offset where each one starts, so they
 * can be read from a buffer, added to and written back out. readPayload starts just past this
 * chunk's header and reads one child at a time through Chunk.read, moving forward by each child's
 * chunkSize. writePayload writes the children in the map's insertion order and pads after each
 * one. appendChunk puts a new child right after the last one and grows chunkSize to match.
 */
package app.xml;

import app.io.ChunkOutputStream;

import com.abq.qba.chunk.Chunk;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class XmlStartElement extends Chunk {
    public LinkedHashMap attributes;

    public XmlStartElement(ByteBuffer byteBuffer, Chunk parent) {
        super(byteBuffer, parent);
        this.attributes = new LinkedHashMap();
    }

    @Override
    public void readPayload(ByteBuffer byteBuffer) {
        // Clearing first means a second read replaces the children instead of merging with them.
        this.attributes.clear();
        int i = this.offset + this.headerSize;
        int i2 = this.offset + this.chunkSize;
        // The caller's buffer position is saved here and restored after the loop, so reading the
        // children leaves it where the caller had it.
        int position = byteBuffer.position();
        byteBuffer.position(i);
        while (i < i2) {
            Chunk chunk = read(byteBuffer, this);
            this.attributes.put(i, chunk);
            // Each key is the previous key plus that child's size: a child at 24 of size 16 puts
            // the next one at 40.
            i += chunk.chunkSize;
        }
        byteBuffer.position(position);
    }

    @Override
    public void writePayload(ChunkOutputStream writer, ByteBuffer byteBuffer) {
        try {
            Iterator it = this.attributes.values().iterator();
            while (it.hasNext()) {
                byte[] bytes = ((Chunk) it.next()).toByteArray();
                writer.write(bytes);
                // Padding is chosen from the length of the child just written.
                Chunk.writePadding(writer, bytes.length);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void appendChunk(Chunk chunk) {
        // LinkedHashMap iterates in insertion order, so the loop leaves i at the last key added;
        // -1 means there are no children yet.
        int i = -1;
        Iterator it = this.attributes.keySet().iterator();
        while (it.hasNext()) {
            i = ((Integer) it.next()).intValue();
        }
        if (i == -1) {
            // The first child starts right after this chunk's header: with offset 0 and headerSize
            // 8, its key is 8.
            this.attributes.put(this.headerSize + this.offset, chunk);
        } else {
            // The new key is the last key plus the last child's size: last key 8 and size 24 give
            // 32.
            this.attributes.put(Integer.valueOf(i + ((Chunk) this.attributes.get(Integer.valueOf(i))).chunkSize), chunk);
        }
        // chunkSize grows so that later size calculations include the new child.
        this.chunkSize += chunk.chunkSize;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets a checked exception pass the compiler, and erasure means no check
        // happens at runtime.
        throw (T) thrown;
    }
}
