// Stand-in for the chunk library's XML element chunk (package com.abq.qba.chunk, not served): the node an attribute
// belongs to, which resolves its string indices.
package com.abq.qba.chunk;

import app.xml.XmlStringPool;

import java.nio.ByteBuffer;

public abstract class XmlElementChunk extends XmlStringPool {
    public XmlElementChunk(ByteBuffer buffer, Chunk parent) {
        super(buffer, parent);
    }
}
