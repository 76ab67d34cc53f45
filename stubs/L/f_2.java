// Stand-in for the close listener CameraX's DefaultSurfaceProcessor gives each output surface (short name L.f_2;
// camera-core is not served here): it knows the processor and the output it belongs to.
package L;

public class f_2 {
    public final i_2 processor;
    public final A.S_2 output;

    public f_2(i_2 processor, A.S_2 output) {
        this.processor = processor;
        this.output = output;
    }
}
