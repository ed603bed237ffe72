/*
 * Base for bindings of the frag_ktv_focus_item layout. It exposes no views and keeps the bindable
 * FocusOnKtvItemModel. Its static inflate and bind helpers all pass that layout id and cast the
 * result to this type. FollowSongItemBinding supplies setViewModel and the binding logic.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.R;

public abstract class ViewModelBindingBase extends ViewDataBinding {
    @Bindable
    protected com.telteria.live.model.FocusOnKtvItemModel mViewModel;

    /**
     * The local field count is passed straight through; FollowSongItemBinding uses one slot.
     */
    protected ViewModelBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters
        @Nullable
        public com.telteria.live.model.FocusOnKtvItemModel getViewModel() {
            // Null until a subclass's setViewModel stores a model; the getter does no binding
            // work.
            return mViewModel;
        }
    //setters
    public abstract void setViewModel(@Nullable com.telteria.live.model.FocusOnKtvItemModel ViewModel);
    @NonNull
        public static ViewModelBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Overloads without a component delegate with DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ViewModelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // With attachToRoot false, the root, if given, only supplies layout parameters, and
            // the caller attaches the view.
            return (ViewModelBindingBase)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_ktv_focus_item, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static ViewModelBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ViewModelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // Inflates detached, with no parent.
            return (ViewModelBindingBase)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_ktv_focus_item, null, false, bindingComponent);
        }
        public static ViewModelBindingBase bind(@NonNull android.view.View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static ViewModelBindingBase bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
            // Binds a view that already exists instead of inflating, under the same layout id.
            return (ViewModelBindingBase)bind(bindingComponent, view, R.layout.frag_ktv_focus_item);
        }
}
