/*
 * Declares no methods; its only member is an empty nested MarkerType interface.
 */
package app.worker;

public interface Marker {
    interface MarkerType {}
}
