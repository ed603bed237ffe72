/*
 * Callback with no argument and no result, run by ConditionalAction.
 */
package unnamed;

public interface Action2 {
    void call();
}
