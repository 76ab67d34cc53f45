// Stand-in for a Firebase/Dagger internal (short name S3.b_2, a factory; Firebase is not served here): get() hands
// out the instance it makes.
package S3;

public interface b_2<T> {
    T get();
}
