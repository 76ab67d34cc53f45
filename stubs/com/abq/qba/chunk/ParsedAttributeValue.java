// Stand-in for the chunk library's parsed typed attribute value (package com.abq.qba.chunk, not served).
package com.abq.qba.chunk;

public abstract class ParsedAttributeValue extends AttributeValue {
}
