// Stand-in for the CameraX class of this name (LiveDataObservable; not served here): only the members the in-tree
// code calls. Values are posted to the live data a; each registered adapter passes them on to its observer while
// it is active.
package androidx.camera.core.impl;

public class X<T> {
    /** The live data the observable's values are posted to. */
    public final Observer a = new Observer();

    /** The live data, with the observable's removal step i. */
    public static class Observer extends androidx.lifecycle.MutableLiveData<Object> {
        public void i(a_2<?> observer) {
            removeObserver(observer);
        }
    }

    /** Hands results on to one observer while it is active. */
    public static class a_2<T> implements androidx.lifecycle.Observer<Object> {
        public final java.util.concurrent.atomic.AtomicBoolean a = new java.util.concurrent.atomic.AtomicBoolean(true);
        public final androidx.camera.view.a_2 b;

        public a_2(androidx.camera.view.a_2 observer) {
            this.b = observer;
        }

        @Override
        public void onChanged(Object value) {
            if (a.get()) {
                b.a(value instanceof b_2 ? ((b_2<?>) value).a : value);
            }
        }
    }

    /** One result: the value in a. */
    public static class b_2<T> {
        public final Object a;

        public b_2(Object value) {
            this.a = value;
        }
    }
}
