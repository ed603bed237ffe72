/*
 * Wraps a no-argument or one-argument callback behind an optional boolean condition, which is
 * checked again on every call. Each constructor fills one callback slot, so execute() runs only an
 * Action2 and execute(T) only a ParamAction; calling the other variant does nothing.
 */
package unnamed;

public class ConditionalAction<T> implements ClickCommand<T>, BindingCommandHolder<T> {
    private Action2 action;
    private ParamAction<T> parameterAction;
    private ValueSupplier<Boolean> condition;

    public ConditionalAction(Action2 action) {
        this.action = action;
    }

    public ConditionalAction(ParamAction<T> parameterAction) {
        this.parameterAction = parameterAction;
    }

    public ConditionalAction(Action2 action, ValueSupplier<Boolean> condition) {
        this.action = action;
        this.condition = condition;
    }

    public ConditionalAction(ParamAction<T> parameterAction, ValueSupplier<Boolean> condition) {
        this.parameterAction = parameterAction;
        this.condition = condition;
    }

    public void execute() {
        if (action != null && canExecute()) action.call();
    }

    public void execute(T t) {
        if (parameterAction != null && canExecute()) parameterAction.call(t);
    }

    /**
     * A missing condition counts as true. The condition is not asked at all when the matching
     * callback is null, because the null check comes first.
     */
    private boolean canExecute() {
        return condition == null || condition.call();
    }
}
