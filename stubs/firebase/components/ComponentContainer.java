// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (Firebase is not served here): what a
// component factory reads its dependencies from.
package firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
