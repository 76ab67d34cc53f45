// Stand-in for Firebase encoders' ObjectEncoder (firebase-encoders is not served here).
package encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
