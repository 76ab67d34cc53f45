/*
 * Namespace chunk. After the XmlStringPool constructor has read its part, it reads the prefix and
 * uri string indices as two ints. writePayload writes them back in the same order, and toString
 * turns them into text through getString.
 */
package app.xml;

import app.io.ChunkOutputStream;

import com.abq.qba.chunk.Chunk;

import java.nio.ByteBuffer;

public abstract class XmlNamespaceChunk extends XmlStringPool {
    public int prefixIndex;
    public int uriIndex;

    public XmlNamespaceChunk(ByteBuffer byteBuffer, Chunk parent) {
        super(byteBuffer, parent);
        // Prefix is read before uri, and writePayload keeps that order, so a read followed by a
        // write gives the same bytes back.
        this.prefixIndex = byteBuffer.getInt();
        this.uriIndex = byteBuffer.getInt();
    }

    @Override
    public final void writePayload(ChunkOutputStream writer, ByteBuffer byteBuffer) {
        writer.writeInt(this.prefixIndex);
        writer.writeInt(this.uriIndex);
    }

    public final String toString() {
        // The concrete subclass's simple name starts the output, so each subclass labels its own
        // namespace chunks.
        String simpleName = getClass().getSimpleName();
        Object[] args = new Object[4];
        args[0] = Integer.valueOf(this.lineNumber);
        args[1] = getString(this.commentIndex);
        int prefix = this.prefixIndex;
        args[2] = getString(prefix);
        int uri = this.uriIndex;
        args[3] = getString(uri);
        return String.format(simpleName.concat("{line=%d, comment=%s, prefix=%s, uri=%s}"), args);
    }
}
