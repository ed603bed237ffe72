package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telteria.live.model.FamilyManagerModel;

/**
 * Holds the views of act_family_manager: the head image and its clear button, the name, phone,
 * notice and tags fields with their labels, and the disband entry.
 */
public abstract class FamilyManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText descInput;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView tagsText;
    @NonNull
    public final TextView submitText;
    @Bindable
    protected FamilyManagerModel viewModel;

    protected FamilyManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , TextView saveText
        , ImageView coverImage
        , EditText nameInput
        , EditText descInput
        , TextView nameText
        , EditText phoneInput
        , TextView phoneText
        , TextView tagsText
        , TextView submitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.saveText = saveText;
        this.coverImage = coverImage;
        this.nameInput = nameInput;
        this.descInput = descInput;
        this.nameText = nameText;
        this.phoneInput = phoneInput;
        this.phoneText = phoneText;
        this.tagsText = tagsText;
        this.submitText = submitText;
    }

    public abstract void setViewModel(@Nullable FamilyManagerModel viewModel);
}
