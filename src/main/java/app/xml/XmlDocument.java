/*
 * Splits a little-endian byte array into a list of top-level chunks and joins them back together.
 * The constructor calls Chunk.read with no parent until no bytes remain, so each read has to move
 * the buffer forward. toByteArray joins each chunk's own bytes in list order, and checked IO
 * failures are rethrown unchecked.
 */
package app.xml;

import com.abq.qba.chunk.Chunk;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

public final class XmlDocument {
    public final ArrayList chunks = new ArrayList();

    public XmlDocument(byte[] bytes) {
        // The byte order is set before any read, so every multi-byte field in the chunks is read
        // as little-endian.
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.remaining() > 0) {
            this.chunks.add(Chunk.read(buffer, null));
        }
    }

    /**
     * The output is exactly the chunks' bytes one after another, with nothing added between them;
     * changing or reordering the list changes the result.
     */
    public final byte[] toByteArray() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Iterator it = this.chunks.iterator();
            while (it.hasNext()) {
                byteArrayOutputStream.write(((Chunk) it.next()).toByteArray());
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
