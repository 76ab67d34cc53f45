// Stand-in for Firebase encoders' FieldDescriptor (firebase-encoders is not served here): a field's name and its
// protobuf tag.
package encoders;

public final class FieldDescriptor {
    public final String name;
    public final int tag;

    public FieldDescriptor(String name, int tag) {
        this.name = name;
        this.tag = tag;
    }
}
