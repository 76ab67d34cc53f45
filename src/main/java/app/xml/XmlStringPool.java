package app.xml;

import com.abq.qba.chunk.Chunk;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A node chunk of a binary XML file: its header carries the source line and a comment (a string
 * index) after the common chunk header. Its string indices resolve through the string pool chunk
 * (type 1) of the nearest enclosing chunk that holds children.
 */
public abstract class XmlStringPool extends Chunk {
    public static final int STRING_POOL_TYPE = 1;
    public final int lineNumber;
    public final int commentIndex;

    public XmlStringPool(ByteBuffer buffer, Chunk parent) {
        super(buffer, parent);
        this.lineNumber = buffer.getInt();
        this.commentIndex = buffer.getInt();
    }

    /** The string at index, or null for -1 (no string), an index past the pool, or no pool. */
    public String getString(int index) {
        if (index < 0) {
            return null;
        }
        for (Chunk chunk = parent; chunk != null; chunk = chunk.parent) {
            if (chunk instanceof XmlStartElement) {
                for (Object child : ((XmlStartElement) chunk).attributes.values()) {
                    if (((Chunk) child).type == STRING_POOL_TYPE) {
                        return stringAt(ByteBuffer.wrap(((Chunk) child).toByteArray()).order(ByteOrder.LITTLE_ENDIAN), index);
                    }
                }
            }
        }
        return null;
    }

    // Pool layout: header size at 2, string count at 8, flags at 16 (0x100 = UTF-8), strings start at 20, then
    // one offset per string right after the header. A UTF-8 string has its UTF-16 length and its byte length
    // before it, a UTF-16 string its length in chars; a length with its top bit set takes two units.
    private static String stringAt(ByteBuffer pool, int index) {
        if (index >= pool.getInt(8)) {
            return null;
        }
        int at = pool.getInt(20) + pool.getInt((pool.getShort(2) & 0xFFFF) + 4 * index);
        if ((pool.getInt(16) & 0x100) != 0) {
            at += (pool.get(at) & 0x80) != 0 ? 2 : 1;
            int length = pool.get(at) & 0xFF;
            if ((length & 0x80) != 0) {
                length = ((length & 0x7F) << 8) | (pool.get(at + 1) & 0xFF);
                at++;
            }
            return new String(pool.array(), at + 1, length, StandardCharsets.UTF_8);
        }
        int length = pool.getShort(at) & 0xFFFF;
        if ((length & 0x8000) != 0) {
            length = ((length & 0x7FFF) << 16) | (pool.getShort(at + 2) & 0xFFFF);
            at += 2;
        }
        return new String(pool.array(), at + 2, length * 2, StandardCharsets.UTF_16LE);
    }
}
