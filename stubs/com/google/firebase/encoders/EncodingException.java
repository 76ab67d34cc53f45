// Stand-in for Firebase encoders' exception of this name (firebase-encoders is not served here).
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
