// Stand-in for a library's value mapper under the name the merged code gives it (not in the tree): maps one value.
package function;

public interface Mapper {
    Object apply(Object value);
}
