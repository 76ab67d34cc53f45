/*
 * Attribute view that gives namespace, name and value as string-pool indices, plus a typed value.
 * toString turns the indices into text through getStringPool, and falls back to the typed value's
 * text when the pooled value is null or empty.
 */
package app.xml;

import com.abq.qba.chunk.AttributeValue;

public abstract class XmlAttribute {
    public abstract int getNamespaceIndex();

    public abstract void setNamespaceIndex(int index);

    public abstract int getNameIndex();

    public abstract void setNameIndex(int index);

    public abstract int getValueIndex();

    public abstract void setValueIndex(int index);

    public abstract AttributeValue getTypedValue();

    public abstract XmlStringPool getStringPool();

    public final String toString() {
        int valueIndex = getValueIndex();
        String value = getStringPool().getString(valueIndex);
        // A value index that resolves to "" or null makes the output show the typed value's
        // toString instead.
        if (value == null || value.equals("")) {
            value = getTypedValue().toString();
        }
        int namespaceIndex = getNamespaceIndex();
        String namespace = getStringPool().getString(namespaceIndex);
        int nameIndex = getNameIndex();
        return "XmlAttribute{namespace=" + namespace + ", name=" + getStringPool().getString(nameIndex) + ", value=" + value + "}";
    }
}
