// Stand-in for the SDK class of this name (short name androidx.camera.core.impl.X; CameraX is not served here): CameraX's LiveDataObservable, only the live data and observer type the app uses.
package androidx.camera.core.impl;

public class X<T> {
    /** The live data the observable's values are posted to. */
    public final androidx.lifecycle.MutableLiveData<Object> a = new androidx.lifecycle.MutableLiveData<>();

    /** An observer adapter registered on a. */
    public static class a_2<T> implements androidx.lifecycle.Observer<Object> {
        @Override
        public void onChanged(Object value) {
        }
    }
}
