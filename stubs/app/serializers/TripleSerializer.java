// Stand-in for kotlinx.serialization's TripleSerializer (kotlinx.serialization.internal.TripleSerializer, internal to
// that library, so not reachable from here): only the members the app reads, the serializers of the three parts.
package app.serializers;

import kotlinx.serialization.KSerializer;

public class TripleSerializer<A, B, C> {
    public final KSerializer<A> aSerializer;
    public final KSerializer<B> bSerializer;
    public final KSerializer<C> cSerializer;

    public TripleSerializer(KSerializer<A> aSerializer, KSerializer<B> bSerializer, KSerializer<C> cSerializer) {
        this.aSerializer = aSerializer;
        this.bSerializer = bSerializer;
        this.cSerializer = cSerializer;
    }
}
