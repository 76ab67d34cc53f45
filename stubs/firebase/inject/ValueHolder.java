// Stand-in for a Firebase components holder (Firebase is not served here) under the name the app's code gives it: the
// value it holds.
package firebase.inject;

public class ValueHolder {
    public Object value;
}
