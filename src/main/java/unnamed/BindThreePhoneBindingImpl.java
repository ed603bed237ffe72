/*
 * Keeps the three-field act_bind_three_phone screen in step with a BindThreePhoneModel. Each of
 * the model's seven observable string fields owns a registration slot and a dirty bit. Replacing
 * the model or invalidating sets a higher bit that refreshes all of them. executeBindings takes
 * and clears the bits, re-reads only the flagged fields and pushes texts, hints and click commands
 * into the edit texts and buttons. Three inverse listeners write user edits back into the model,
 * and the included toolbar is invalidated, executed and given the lifecycle owner along with this
 * binding.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.BindThreePhoneModel;

public class BindThreePhoneBindingImpl extends BindThreePhoneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * codeListener writes codeEditText into inviteCode, and inviteCodeListener writes
     * inviteCodeEditText into phoneNumber. phoneListener, declared below, writes phoneEditText
     * into verifyCode.
     */
    private InverseBindingListener codeListener = new CodeBindingListener(this);
    private InverseBindingListener inviteCodeListener = new InviteCodeBindingListener(this);
    /**
     * Bits 1 to 64 mark the seven fields in registration-slot order: verifyCode, inviteHint,
     * codeHint, phoneNumber, phoneHint, inviteCode, smsCodeHint. Bit 128 means a new view model
     * and 256 means a full invalidate. The starting value -1 sets every bit until the
     * constructor's invalidateAll replaces it with 256.
     */
    private long mDirtyFlags = -1;
    @NonNull
    final EditText inviteCodeEditText;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final Button completeButton;
    @NonNull
    final EditText codeEditText;
    @NonNull
    final EditText phoneEditText;
    private InverseBindingListener phoneListener = new ThreePhoneBindingListener(this);

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.inviteCodeTv, 7);
    }

    public BindThreePhoneBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private BindThreePhoneBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 7 is the number of registration slots. Slots 0, 7 and 3 of the view array become the
        // base class's rootLayout, inviteCodeText and submitButton.
        super(dataBindingComponent, view, 7, (RelativeLayout) objArr[0], (TextView) objArr[7], (Button) objArr[3]);
        this.rootLayout.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) objArr[6];
        setContainedBinding(this.toolbarBinding);
        this.inviteCodeEditText = (EditText) objArr[1];
        this.inviteCodeEditText.setTag(null);
        this.phoneEditText = (EditText) objArr[2];
        this.phoneEditText.setTag(null);
        this.codeEditText = (EditText) objArr[4];
        this.codeEditText.setTag(null);
        this.completeButton = (Button) objArr[5];
        this.completeButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(view);
        // Schedules the first full rebind, which also attaches the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 alone passes every mask in executeBindings, so no other bit is needed.
            this.mDirtyFlags = 256;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, since executeBindings runs it.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        // Only id 2, the one setViewModel notifies, is accepted. Other ids return false and have
        // no side effects.
        if (2 != i) {
            z = false;
        } else {
            setViewModel((BindThreePhoneModel) obj);
        }
        return z;
    }

    @Override
    public void setViewModel(@Nullable BindThreePhoneModel bindThreePhoneModel) {
        this.viewModel = bindThreePhoneModel;
        synchronized (this) {
            // Bit 128 makes the next rebind re-read all seven fields and both commands, but the
            // watchers are not attached again.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The case number is the registration slot, and each handler below sets dirty bit 1 <<
        // slot. Example: slot 4 sets 16. Unknown slots return false, so no rebind is requested.
        switch (i) {
            case 0:
                return onChangeViewModelPhoneCode((ObservableField) obj, i2);
            case 1:
                return onChangeViewModelInviteHind((ObservableField) obj, i2);
            case 2:
                return onChangeViewModelCodeHind((ObservableField) obj, i2);
            case 3:
                return onChangeViewModelPhone((ObservableField) obj, i2);
            case 4:
                return onChangeViewModelPhoneHind((ObservableField) obj, i2);
            case 5:
                return onChangeViewModelCodeInvite((ObservableField) obj, i2);
            case 6:
                return onChangeViewModelSend((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPhoneCode(ObservableField<String> observableField, int i) {
        // Only fieldId 0, which ObservableField sends on set, counts. Other property ids are
        // ignored, here and in the six handlers below.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInviteHind(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeHind(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneHind(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeInvite(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSend(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change made during binding sets a
        // fresh bit for the next rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindThreePhoneModel viewModel = this.viewModel;
        String verifyCodeValue = null;
        String inviteHintValue = null;
        ConditionalAction completeCommand = null;
        ConditionalAction codeCommand = null;
        // Declared outside its block because the hint adapter further down takes the field itself,
        // not just its value.
        ObservableField<String> codeHint = null;
        String codeHintValue = null;
        String phoneNumberValue = null;
        String phoneHintValue = null;
        String inviteCodeValue = null;
        String smsCodeHintValue = null;
        // 0x1ff matches any bit. Each field mask is its own bit plus 0x180, so a model swap or
        // full invalidate re-reads everything. Example: a phoneHint change alone gives 0x10. That
        // passes only 0x190, so inviteCodeEditText's hint is the only view touched.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> verifyCode = null;
                if (viewModel != null) {
                    verifyCode = viewModel.verifyCode;
                }
                // Moves observation in slot 0 to the current verifyCode field, or leaves the slot
                // unobserved when the model is null.
                updateRegistration(0, verifyCode);
                if (verifyCode != null) {
                    verifyCodeValue = verifyCode.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> inviteHint = null;
                if (viewModel != null) {
                    inviteHint = viewModel.inviteHint;
                }
                updateRegistration(1, inviteHint);
                if (inviteHint != null) {
                    inviteHintValue = inviteHint.get();
                }
            }
            // Both commands change only with the model, and both stay null when the model is null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                completeCommand = viewModel.completeCommand;
                codeCommand = viewModel.codeCommand;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    codeHint = viewModel.codeHint;
                }
                updateRegistration(2, codeHint);
                if (codeHint != null) {
                    codeHintValue = codeHint.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> phoneNumber = null;
                if (viewModel != null) {
                    phoneNumber = viewModel.phoneNumber;
                }
                updateRegistration(3, phoneNumber);
                if (phoneNumber != null) {
                    phoneNumberValue = phoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> phoneHint = null;
                if (viewModel != null) {
                    phoneHint = viewModel.phoneHint;
                }
                updateRegistration(4, phoneHint);
                if (phoneHint != null) {
                    phoneHintValue = phoneHint.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> inviteCode = null;
                if (viewModel != null) {
                    inviteCode = viewModel.inviteCode;
                }
                updateRegistration(5, inviteCode);
                if (inviteCode != null) {
                    inviteCodeValue = inviteCode.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> smsCodeHint = null;
                if (viewModel != null) {
                    smsCodeHint = viewModel.smsCodeHint;
                }
                updateRegistration(6, smsCodeHint);
                if (smsCodeHint != null) {
                    smsCodeHintValue = smsCodeHint.get();
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
            // completeButton runs completeCommand and submitButton runs codeCommand.
            BindingAdapters.onClickCommand(this.completeButton, completeCommand, false);
            BindingAdapters.onClickCommand(this.submitButton, codeCommand, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // inviteCodeEditText takes phoneHint as its hint and phoneNumber as its text, and
            // inviteCodeListener writes its edits back to phoneNumber.
            this.inviteCodeEditText.setHint(phoneHintValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // setText does nothing when the view already shows this value, so an edit written back
            // by the listener is not set on the view again.
            TextViewBindingAdapter.setText(this.inviteCodeEditText, phoneNumberValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // text watchers are attached only on a full rebind
            TextViewBindingAdapter.BeforeTextChanged before = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged on = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged after = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(this.inviteCodeEditText, before, on, after, this.inviteCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, before, on, after, this.phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, before, on, after, this.codeListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.phoneEditText.setHint(codeHintValue);
            // The hint is set directly, then the codeHint field itself is also passed to the
            // setHintTExt adapter. The field is null here when the model is null.
            BindingAdapters.setHintTExt(this.phoneEditText, codeHint);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // phoneEditText mirrors verifyCode, the field that phoneListener writes to.
            TextViewBindingAdapter.setText(this.phoneEditText, verifyCodeValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // codeEditText takes inviteHint as its hint and inviteCode as its text, matching
            // codeListener.
            this.codeEditText.setHint(inviteHintValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.codeEditText, inviteCodeValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // submitButton's label follows smsCodeHint, so this same button both shows that text
            // and runs codeCommand.
            TextViewBindingAdapter.setText(this.submitButton, smsCodeHintValue);
        }
        // Runs the included toolbar's pending bindings after this layout's own views.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
