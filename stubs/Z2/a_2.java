// Stand-in for a Facebook SDK on-device ML internal (not served here) under the name the app's code gives it: one
// weight tensor (its shape and its floats).
package Z2;

public class a_2 {
    public final int[] b;
    public final float[] c;

    public a_2(int[] shape) {
        b = shape;
        int size = 1;
        for (int dim : shape) {
            size *= dim;
        }
        c = new float[size];
    }
}
