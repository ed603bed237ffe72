package unnamed;

/**
 * The command type the data binding code reads from a view model. ConditionalAction is the
 * implementation; binding adapters call execute() for a plain action and execute(t) for one that
 * takes a value.
 */
public interface BindingCommand<T> {
    void execute();

    void execute(T t);
}
