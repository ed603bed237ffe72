package android.databinding;

/**
 * The app's binding component. No binding adapter of this app is an instance method, so the
 * component has nothing to supply.
 */
public interface DataBindingComponent {
}
