// Stand-in for Firebase's com.google.firebase.components.ComponentFactory (Firebase is not served here).
package firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
