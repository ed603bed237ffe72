package unnamed;

/**
 * Name under which some binding classes read a view model's click command; it is a BindingCommand
 * (ConditionalAction).
 */
public interface ClickCommand<T> extends BindingCommand<T> {
}
