// Stand-in for the callback a SurfaceProvider gives each surface it makes (the library is not served here): when
// the surface is released it is dropped from the provider's surfaces.
package surface;

public class SurfaceCallback {
    public final SurfaceProvider provider;
    public final Object request;

    public SurfaceCallback(SurfaceProvider provider, Object request) {
        this.provider = provider;
        this.request = request;
    }

    public void onReleased() {
        provider.surfaces.remove(request);
    }
}
