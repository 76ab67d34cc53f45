// Stand-in for the chunk library's typed attribute value (package com.abq.qba.chunk, not served): the code only
// passes it around and prints it.
package com.abq.qba.chunk;

public abstract class AttributeValue {
}
