/*
 * Immutable value record behind XmlChunkRecord. The constructor stores every argument as given,
 * each accessor returns its field, and equals and hashCode use all twenty-four fields. Byte arrays
 * are kept and handed out by reference, not copied, so a caller who changes an array it passed in
 * or got back also changes this record and its hash. equals accepts any XmlChunkRecord and reads
 * the other side through its accessors, unless that side is also a RawXmlChunk, in which case it
 * reads the fields directly.
 */
package app.xml;

import com.abq.qba.chunk.XmlChunkRecord;

import java.util.Arrays;

public final class RawXmlChunk extends XmlChunkRecord {
    public final int startOffset;
    public final int length;
    public final int depth;
    /**
     * Array fields are compared by content through Arrays.equals, not by identity, so two records
     * built from equal but separate arrays are equal.
     */
    public final byte[] keyBytes;
    public final byte[] valueBytes;
    public final int namespaceUri;
    public final int localName;
    public final int prefix;
    public final int lineNumber;
    public final int columnNumber;
    public final int attributeCount;
    public final int idAttribute;
    public final int classAttribute;
    public final int styleAttribute;
    public final int width;
    public final int height;
    public final int minWidth;
    public final int maxWidth;
    public final int gravity;
    public final int padding;
    public final byte[] rawBytes;
    public final byte[] extraBytes;
    public final int flagBits;
    public final byte[] trailer;

    /**
     * Nothing is checked or copied; null arrays are accepted, and equals and hashCode handle them
     * because Arrays.equals treats two nulls as equal and Arrays.hashCode(null) is 0.
     */
    public RawXmlChunk(int startOffset, int length, int depth, byte[] keyBytes, byte[] valueBytes, int namespaceUri, int localName, int prefix, int lineNumber, int columnNumber, int attributeCount, int idAttribute, int classAttribute, int styleAttribute, int width, int height, int minWidth, int maxWidth, int gravity, int padding, byte[] rawBytes, byte[] extraBytes, int flagBits, byte[] trailer) {
        this.startOffset = startOffset;
        this.length = length;
        this.depth = depth;
        this.keyBytes = keyBytes;
        this.valueBytes = valueBytes;
        this.namespaceUri = namespaceUri;
        this.localName = localName;
        this.prefix = prefix;
        this.lineNumber = lineNumber;
        this.columnNumber = columnNumber;
        this.attributeCount = attributeCount;
        this.idAttribute = idAttribute;
        this.classAttribute = classAttribute;
        this.styleAttribute = styleAttribute;
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.gravity = gravity;
        this.padding = padding;
        this.rawBytes = rawBytes;
        this.extraBytes = extraBytes;
        this.flagBits = flagBits;
        this.trailer = trailer;
    }

    /**
     * Every accessor below returns its field unchanged; the array accessors return the stored
     * array itself.
     */
    @Override
    public final int startOffset() {
        return this.startOffset;
    }

    @Override
    public final int length() {
        return this.length;
    }

    @Override
    public final int depth() {
        return this.depth;
    }

    @Override
    public final byte[] keyBytes() {
        return this.keyBytes;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any XmlChunkRecord can be equal to this record, not only another RawXmlChunk.
        if (!(obj instanceof XmlChunkRecord)) {
            return false;
        }
        XmlChunkRecord other = (XmlChunkRecord) obj;
        // Int fields are compared with != and arrays with Arrays.equals. For a RawXmlChunk the
        // fields are read directly, which gives the same values as its accessors because they just
        // return those fields.
        if (this.startOffset != other.startOffset() || this.length != other.length() || this.depth != other.depth() || !Arrays.equals(this.keyBytes, obj instanceof RawXmlChunk ? ((RawXmlChunk) other).keyBytes : other.keyBytes()) || !Arrays.equals(this.valueBytes, obj instanceof RawXmlChunk ? ((RawXmlChunk) other).valueBytes : other.valueBytes()) || this.namespaceUri != other.namespaceUri() || this.localName != other.localName() || this.prefix != other.prefix() || this.lineNumber != other.lineNumber() || this.columnNumber != other.columnNumber() || this.attributeCount != other.attributeCount() || this.idAttribute != other.idAttribute() || this.classAttribute != other.classAttribute() || this.styleAttribute != other.styleAttribute() || this.width != other.width() || this.height != other.height() || this.minWidth != other.minWidth() || this.maxWidth != other.maxWidth() || this.gravity != other.gravity() || this.padding != other.padding() || !Arrays.equals(this.rawBytes, obj instanceof RawXmlChunk ? ((RawXmlChunk) other).rawBytes : other.rawBytes()) || !Arrays.equals(this.extraBytes, obj instanceof RawXmlChunk ? ((RawXmlChunk) other).extraBytes : other.extraBytes()) || this.flagBits != other.flagBits()) {
            return false;
        }
        byte[] trailerBytes = this.trailer;
        // trailer is compared last, in the same way as the other arrays, so a null trailer on both
        // sides still counts as equal.
        return Arrays.equals(trailerBytes, obj instanceof RawXmlChunk ? ((RawXmlChunk) other).trailer : other.trailer());
    }

    @Override
    public final byte[] valueBytes() {
        return this.valueBytes;
    }

    @Override
    public final int namespaceUri() {
        return this.namespaceUri;
    }

    @Override
    public final int localName() {
        return this.localName;
    }

    public final int hashCode() {
        // Starting from startOffset ^ 1000003, each step multiplies the running value by 1000003
        // and XORs in the next field in declaration order; int overflow just wraps. Arrays add
        // Arrays.hashCode, which depends on content and is 0 for null, so records that are equal
        // here get equal hashes.
        return ((((((((((((((((((((((((((((((((((((((((((((((this.startOffset ^ 1000003) * 1000003) ^ this.length) * 1000003) ^ this.depth) * 1000003) ^ Arrays.hashCode(this.keyBytes)) * 1000003) ^ Arrays.hashCode(this.valueBytes)) * 1000003) ^ this.namespaceUri) * 1000003) ^ this.localName) * 1000003) ^ this.prefix) * 1000003) ^ this.lineNumber) * 1000003) ^ this.columnNumber) * 1000003) ^ this.attributeCount) * 1000003) ^ this.idAttribute) * 1000003) ^ this.classAttribute) * 1000003) ^ this.styleAttribute) * 1000003) ^ this.width) * 1000003) ^ this.height) * 1000003) ^ this.minWidth) * 1000003) ^ this.maxWidth) * 1000003) ^ this.gravity) * 1000003) ^ this.padding) * 1000003) ^ Arrays.hashCode(this.rawBytes)) * 1000003) ^ Arrays.hashCode(this.extraBytes)) * 1000003) ^ this.flagBits) * 1000003) ^ Arrays.hashCode(this.trailer);
    }

    @Override
    public final int prefix() {
        return this.prefix;
    }

    @Override
    public final int lineNumber() {
        return this.lineNumber;
    }

    @Override
    public final int columnNumber() {
        return this.columnNumber;
    }

    @Override
    public final int attributeCount() {
        return this.attributeCount;
    }

    @Override
    public final int idAttribute() {
        return this.idAttribute;
    }

    @Override
    public final int classAttribute() {
        return this.classAttribute;
    }

    @Override
    public final int styleAttribute() {
        return this.styleAttribute;
    }

    @Override
    public final int width() {
        return this.width;
    }

    @Override
    public final int height() {
        return this.height;
    }

    @Override
    public final int minWidth() {
        return this.minWidth;
    }

    @Override
    public final int maxWidth() {
        return this.maxWidth;
    }

    @Override
    public final int gravity() {
        return this.gravity;
    }

    @Override
    public final int padding() {
        return this.padding;
    }

    @Override
    public final byte[] rawBytes() {
        return this.rawBytes;
    }

    @Override
    public final byte[] extraBytes() {
        return this.extraBytes;
    }

    @Override
    public final int flagBits() {
        return this.flagBits;
    }

    @Override
    public final byte[] trailer() {
        return this.trailer;
    }
}
