// Stand-in for the data-transport library's Transformer (Firebase transport is not served): turns an event into
// its payload.
package transport;

public interface PayloadTransformer {
    Object apply(Object o);
}
