/*
 * XmlAttribute whose three string-pool indices can be changed through setters, while its typed
 * value and string pool are fixed at construction. equals accepts any XmlAttribute and compares it
 * through its getters. hashCode mixes the same five parts with the 1000003 multiplier.
 */
package app.xml;

import com.abq.qba.chunk.AttributeValue;
import com.abq.qba.chunk.ParsedAttributeValue;
import com.abq.qba.chunk.XmlElementChunk;

public final class ParsedXmlAttribute extends XmlAttribute {
    public int namespaceIndex;
    public int nameIndex;
    public int valueIndex;
    public final ParsedAttributeValue typedValue;
    /**
     * Declared as XmlElementChunk and returned from getStringPool as an XmlStringPool, whose
     * getString is what toString uses.
     */
    public final XmlElementChunk stringPool;

    public ParsedXmlAttribute(int namespaceIndex, int nameIndex, int valueIndex, ParsedAttributeValue typedValue, XmlElementChunk stringPool) {
        this.namespaceIndex = namespaceIndex;
        this.nameIndex = nameIndex;
        this.valueIndex = valueIndex;
        this.typedValue = typedValue;
        this.stringPool = stringPool;
    }

    @Override
    public final int getNamespaceIndex() {
        return this.namespaceIndex;
    }

    @Override
    public final void setNamespaceIndex(int index) {
        this.namespaceIndex = index;
    }

    @Override
    public final int getNameIndex() {
        return this.nameIndex;
    }

    @Override
    public final void setNameIndex(int index) {
        this.nameIndex = index;
    }

    @Override
    public final int getValueIndex() {
        return this.valueIndex;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmlAttribute)) {
            return false;
        }
        XmlAttribute xmlAttribute = (XmlAttribute) obj;
        // typedValue and stringPool must not be null, because equals calls equals on both of them.
        return this.namespaceIndex == xmlAttribute.getNamespaceIndex() && this.nameIndex == xmlAttribute.getNameIndex() && this.valueIndex == xmlAttribute.getValueIndex() && this.typedValue.equals(xmlAttribute.getTypedValue()) && this.stringPool.equals(xmlAttribute.getStringPool());
    }

    @Override
    public final void setValueIndex(int index) {
        this.valueIndex = index;
    }

    @Override
    public final AttributeValue getTypedValue() {
        return this.typedValue;
    }

    @Override
    public final XmlStringPool getStringPool() {
        return this.stringPool;
    }

    public final int hashCode() {
        // The indices feed the hash, so calling a setter on an instance held in a hash set or used
        // as a map key makes it impossible to find there.
        return ((((((((1000003 ^ this.namespaceIndex) * 1000003) ^ this.nameIndex) * 1000003) ^ this.valueIndex) * 1000003) ^ this.typedValue.hashCode()) * 1000003) ^ this.stringPool.hashCode();
    }
}
