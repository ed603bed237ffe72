package unnamed;

/**
 * Name under which a binding class reads a view model's command; it is a BindingCommand
 * (ConditionalAction).
 */
public interface BindingCommandHolder<T> extends BindingCommand<T> {
}
