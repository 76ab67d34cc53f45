// Stand-in for the surface request a SurfaceProvider answers (the library is not served here): createSurface makes
// the surface of the given size and tells callback when it is released; with no renderer behind it there is none.
package media;

public class SurfaceRequest {
    public Object createSurface(Object size, Object callback) {
        return null;
    }
}
