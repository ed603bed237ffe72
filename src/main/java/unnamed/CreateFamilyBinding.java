/*
 * Abstract binding for the create-family layout. It exposes the layout's tagged views as public
 * final fields, holds the CreateFamilyModel variable and provides static factories that inflate
 * act_create_family or bind a view that is already inflated. The constructor only stores the views
 * that the subclass pulls out of its mapped bindings array. Every overload without a component
 * falls back to DataBindingUtil's default component, and DataBindingUtil decides which concrete
 * binding class to return for the layout. Subclasses implement setViewModel; getViewModel just
 * returns the protected field they write.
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
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.CreateFamilyModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CreateFamilyBinding extends ViewDataBinding {
    @NonNull
    public final EditText noticeEdit;
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView nameTitle;
    @NonNull
    public final TextView phoneTitle;
    @NonNull
    public final TextView tagsTitle;
    @NonNull
    public final TextView tagsView;
    @Bindable
    protected CreateFamilyModel viewModel;

    /**
     * _localFieldCount is the number of observable-field slots the subclass may register through
     * updateRegistration.
     */
    protected CreateFamilyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText noticeEdit
        , CircleImageView headImage
        , TextView submitButton
        , EditText nameEdit
        , EditText phoneEdit
        , TextView nameTitle
        , TextView phoneTitle
        , TextView tagsTitle
        , TextView tagsView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeEdit = noticeEdit;
        this.headImage = headImage;
        this.submitButton = submitButton;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.nameTitle = nameTitle;
        this.phoneTitle = phoneTitle;
        this.tagsTitle = tagsTitle;
        this.tagsView = tagsView;
    }
    public abstract void setViewModel(@Nullable CreateFamilyModel viewModel);
    @Nullable
    public CreateFamilyModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CreateFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return DataBindingUtil.<CreateFamilyBinding>inflate(inflater, R.layout.act_create_family, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the inflated root gets no parent layout params.
        return DataBindingUtil.<CreateFamilyBinding>inflate(inflater, R.layout.act_create_family, null, false, bindingComponent);
    }
    public static CreateFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CreateFamilyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view. The layout id selects which binding the view is bound
        // as, and the result is cast to this type.
        return (CreateFamilyBinding)bind(bindingComponent, view, R.layout.act_create_family);
    }
}
