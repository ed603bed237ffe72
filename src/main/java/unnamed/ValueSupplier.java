/*
 * Callback with no argument that returns a value; here it is used for conditions and suppliers.
 */
package unnamed;

public interface ValueSupplier<T> {
    T call();
}
