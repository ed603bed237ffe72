/*
 * Callback that takes one argument of type T and returns nothing.
 */
package unnamed;

public interface ParamAction<T> {
    void call(T t);
}
