// Stand-in for the chunk library's configuration record (package com.abq.qba.chunk, not served): the accessors
// RawXmlChunk implements.
package com.abq.qba.chunk;

public abstract class XmlChunkRecord {
    public abstract int startOffset();
    public abstract int length();
    public abstract int depth();
    public abstract byte[] keyBytes();
    public abstract byte[] valueBytes();
    public abstract int namespaceUri();
    public abstract int localName();
    public abstract int prefix();
    public abstract int lineNumber();
    public abstract int columnNumber();
    public abstract int attributeCount();
    public abstract int idAttribute();
    public abstract int classAttribute();
    public abstract int styleAttribute();
    public abstract int width();
    public abstract int height();
    public abstract int minWidth();
    public abstract int maxWidth();
    public abstract int gravity();
    public abstract int padding();
    public abstract byte[] rawBytes();
    public abstract byte[] extraBytes();
    public abstract int flagBits();
    public abstract byte[] trailer();
}
