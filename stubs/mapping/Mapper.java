// Stand-in for a mapping function interface (not served here): only the members the app's code calls.
package mapping;

public interface Mapper {
    Object apply(Object o);
}
