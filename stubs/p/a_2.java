// Stand-in for a one-method function interface of the AppLovin SDK (not served; its names are obfuscated, p.a_2 is
// the name the app's code gives it): apply(o) maps one value to another.
package p;

public interface a_2 {
    Object apply(Object o);
}
