// Stand-in for Firebase encoders' EncoderConfig (firebase-encoders is not served here): the builder's type.
package config;

public interface EncoderConfig<T extends EncoderConfig<T>> {
}
