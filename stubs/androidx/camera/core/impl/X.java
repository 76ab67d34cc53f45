// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core.impl;

public class X<T> {
    /** Hands results on to one observer while it is active. */
    public static class a_2<T> {
        public final java.util.concurrent.atomic.AtomicBoolean a = new java.util.concurrent.atomic.AtomicBoolean(true);
        public final androidx.camera.view.a_2 b;

        public a_2(androidx.camera.view.a_2 observer) {
            this.b = observer;
        }
    }

    /** One result: the value in a. */
    public static class b_2<T> {
        public final Object a;

        public b_2(Object value) {
            this.a = value;
        }
    }

    public final Observer a = new Observer();

    /** The live data the observers are attached to. */
    public static class Observer {
        public void i(a_2<?> observer) {
        }
    }

    /** The live data the observable's values are posted to. */
    public final androidx.lifecycle.MutableLiveData<Object> a = new androidx.lifecycle.MutableLiveData<>();

    /** An observer adapter registered on a. */
    public static class a_2<T> implements androidx.lifecycle.Observer<Object> {
        @Override
        public void onChanged(Object value) {
        }
    }
}
