/*
 * Produces a value on demand from either a ValueSupplier or an RxJava Function, guarded by an
 * optional condition that is checked on each call. Each variant returns null when its source is
 * missing or the condition is false.
 */
package unnamed;

import io.reactivex.functions.Function;

public class ConditionalFunction<T, R> {
    private ValueSupplier<R> supplier;
    private Function<T, R> function;
    private ValueSupplier<Boolean> condition;

    public ConditionalFunction(ValueSupplier<R> supplier) {
        this.supplier = supplier;
    }

    public ConditionalFunction(Function<T, R> function) {
        this.function = function;
    }

    public ConditionalFunction(ValueSupplier<R> supplier, ValueSupplier<Boolean> condition) {
        this.supplier = supplier;
        this.condition = condition;
    }

    public ConditionalFunction(Function<T, R> function, ValueSupplier<Boolean> condition) {
        this.function = function;
        this.condition = condition;
    }

    public R execute() {
        // A null result cannot be told apart from a supplier that itself returns null.
        return supplier == null || !canExecute() ? null : supplier.call();
    }

    private boolean canExecute() {
        return condition == null || condition.call();
    }

    /**
     * Any exception thrown by function.apply reaches the caller unchanged.
     */
    public R execute(T t) throws Exception {
        return function == null || !canExecute() ? null : function.apply(t);
    }
}
