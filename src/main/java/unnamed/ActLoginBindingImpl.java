/*
 * Binds a LoginModel to the login screen's views in both directions and tracks what must be
 * redrawn in one bit mask, mDirtyFlags. setViewModel, invalidateAll and the onChange handlers only
 * set bits and ask for a rebind. executeBindings later copies and clears the mask under the lock,
 * re-reads only the model fields whose bits are set, re-registers those observables, and pushes
 * their values into views. Text typed into the edit fields flows back through the five
 * InverseBindingListener fields, which set the matching ObservableField and so raise that field's
 * bit again. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.LoginModel;

public class ActLoginBindingImpl extends ActLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots in the bindings array: index 0 is the root layout and the include at index 12
    // is the layout_toolbar binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
      new String[] {"layout_toolbar"},
      new int[] {12},
      new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // agreementTv has an id but no binding expression, so mapBindings finds it by its id and puts
    // it at index 13.
    sViewsWithIds.put(R.id.agreementTv, 13);
  }
  // listeners
  private InverseBindingListener loginInputCodeEtTextAttrChanged = new PhoneInputListener(this);
  /**
   * Like the field above, each listener copies one view's text into one model field:
   * registerPswEt's listener, InviteCodeInputListener, writes loginPsw, and inputInviteCodeEt's
   * listener, RegisterPswInputListener, writes pswHint.
   */
  private InverseBindingListener loginInputPhoneEtTextAttrChanged = new AccountInputListener(this);
  private InverseBindingListener registerPswEtTextAttrChanged = new InviteCodeInputListener(this);
  private InverseBindingListener inputInviteCodeEtTextAttrChanged = new RegisterPswInputListener(this);
  private InverseBindingListener loginBtnTextAttrChanged = new LoginTextInputListener(this);
  /* flag mapping
      flag 0 (0x1L): viewModel.inputType
      flag 1 (0x2L): viewModel.pswInputVisible
      flag 2 (0x4L): viewModel.pswLinkVisible
      flag 3 (0x8L): viewModel.codeHint
      flag 4 (0x10L): viewModel.verifyCode
      flag 5 (0x20L): viewModel.phoneNumber
      flag 6 (0x40L): viewModel.loginPsw
      flag 7 (0x80L): viewModel.phoneHint
      flag 8 (0x100L): viewModel.inviteCode
      flag 9 (0x200L): viewModel.actionText
      flag 10 (0x400L): viewModel.registerVisible
      flag 11 (0x800L): viewModel.pswHint
      flag 12 (0x1000L): viewModel.codeInputVisible
      flag 13 (0x2000L): viewModel
      flag 14 (0x4000L): invalidate all
  flag mapping end*/
  private long mDirtyFlags = -1L;
  // views
  @Nullable
  private final LayoutToolbarBinding loginToolbarLayout;
  @NonNull
  final EditText loginInputPhoneEt;
  @NonNull
  final EditText registerPswEt;
  @NonNull
  final EditText inputInviteCodeEt;
  @NonNull
  final Button loginBtn;

  /**
   * Takes the array filled by mapBindings; 13 is the number of observable slots, ids 0 to 12, that
   * updateRegistration uses below.
   */
  private ActLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 13
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.centerLayout.setTag(null);
    this.btmLayout.setTag(null);
    this.loginTransForTv.setTag(null);
    this.loginInputCodeEt.setTag(null);
    this.connectLoginTv.setTag(null);
    this.forgetLayout.setTag(null);
    this.getCodeBtn.setTag(null);
    this.registerTv.setTag(null);
    this.loginToolbarLayout = (LayoutToolbarBinding) bindings[12];
    // Makes this binding the container of the toolbar binding found at index 12.
    setContainedBinding(this.loginToolbarLayout);
    this.loginInputPhoneEt = (android.widget.EditText) bindings[1];
    this.loginInputPhoneEt.setTag(null);
    this.registerPswEt = (android.widget.EditText) bindings[4];
    this.registerPswEt.setTag(null);
    this.inputInviteCodeEt = (android.widget.EditText) bindings[5];
    this.inputInviteCodeEt.setTag(null);
    this.loginBtn = (android.widget.Button) bindings[6];
    this.loginBtn.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can return it.
    setRootTag(root);
    // Schedules the first full bind through executeBindings with bit 0x4000 set.
    invalidateAll();
  }

  public ActLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the 14 slots using the include table and id
    // table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the mask: 0x4000 alone makes every branch of executeBindings
        // run, because every test there includes that bit.
        mDirtyFlags = 0x4000L;
    }
    // The child is invalidated too, so it also redraws fully on the next pass.
    loginToolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if any own bit is set or the toolbar has its own; the mask is read under the same
    // lock its writers use.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loginToolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 2, the viewModel variable, is accepted; for any other id nothing changes
      // and false tells the caller the variable does not belong to this layout.
      if (2 == variableId) {
        setViewModel((LoginModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginModel ViewModel) {
    // The model is stored before its bit is raised; bit 0x2000 makes executeBindings re-read every
    // field of the new model and move every registration to its observables, while the text
    // watchers, set only under 0x4000, stay as they are.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar binding uses the same owner.
    loginToolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, and each handler
    // raises the bit with the same number, e.g. slot 5 (phoneNumber) sets 0x20. Returning true
    // makes ViewDataBinding request a rebind; false, as for an unknown slot, leaves the views as
    // they are.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsPass((android.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelInviteVisible((android.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelTripartiteVisibility((android.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelCodeHind((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelRegisterPsw((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelPhoneHind((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelInviteCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeViewModelLoginText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeViewModelRegisterVisibility((android.databinding.ObservableInt) object, fieldId);
      case 11 :
        return onChangeViewModelCodeInvite((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 12 :
        return onChangeViewModelForgetVisibility((android.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsPass(android.databinding.ObservableInt ViewModelIsPass, int fieldId) {
    // fieldId 0 is the whole-object change that ObservableInt and ObservableField report from set;
    // any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInviteVisible(android.databinding.ObservableInt ViewModelInviteVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTripartiteVisibility(android.databinding.ObservableInt ViewModelTripartiteVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCodeHind(android.databinding.ObservableField<java.lang.String> ViewModelCodeHind, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRegisterPsw(android.databinding.ObservableField<java.lang.String> ViewModelRegisterPsw, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneHind(android.databinding.ObservableField<java.lang.String> ViewModelPhoneHind, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInviteCode(android.databinding.ObservableField<java.lang.String> ViewModelInviteCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoginText(android.databinding.ObservableField<java.lang.String> ViewModelLoginText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRegisterVisibility(android.databinding.ObservableInt ViewModelRegisterVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCodeInvite(android.databinding.ObservableField<java.lang.String> ViewModelCodeInvite, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelForgetVisibility(android.databinding.ObservableInt ViewModelForgetVisibility, int fieldId) {
    // Bit 0x1000 is the only field bit whose test, 0x7000, drives two views, forgetLayout and
    // getCodeBtn.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the mask under the lock means a change arriving during this pass sets a
    // fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field localize variables
    LoginModel viewModel = mViewModel;
    BindingCommand viewModelForgetPassword = null;
    BindingCommand viewModelGetCode = null;
    BindingCommand viewModelLogin = null;
    BindingCommand viewModelRegister = null;
    int isPassGet = 0;
    int inviteVisibleGet = 0;
    int tripartiteVisibilityGet = 0;
    ObservableField<String> viewModelCodeHind = null;
    String code = null;
    String phoneNumber = null;
    String registerPsw = null;
    String phoneHint = null;
    String inviteCode = null;
    String loginText = null;
    int registerVisibilityGet = 0;
    String codeInvite = null;
    int forgetVisibilityGet = 0;
    int getCodeBtnVisibility = 0;

    // 0x7fff covers bits 0 to 14; with none set no model reads happen, every view test below fails
    // too, and only the toolbar is executed.
    if ((dirtyFlags & 0x7fffL) != 0) {


        // Commands are plain fields, not observables, so they are read only when the model is
        // replaced (0x2000) or everything is invalidated (0x4000); assigning a new command on the
        // same model shows up only after one of those.
        if ((dirtyFlags & 0x6000L) != 0) {
          if (viewModel != null) {
            // read viewModel.forgetPswCommand
            viewModelForgetPassword = viewModel.forgetPswCommand;
            // read viewModel.getCodeCommand
            viewModelGetCode = viewModel.getCodeCommand;
            // read viewModel.loginCommand
            viewModelLogin = viewModel.loginCommand;
            // read viewModel.registerCommand
            viewModelRegister = viewModel.registerCommand;
          }
        }
        // Every block below has this shape: its mask is 0x6000 plus one field bit, e.g. 0x6001 for
        // inputType, so it runs when that field reported a change or when the model or everything
        // changed.
        if ((dirtyFlags & 0x6001L) != 0) {
            ObservableInt viewModelIsPass = null;
            if (viewModel != null) {
              // read viewModel.inputType
              viewModelIsPass = viewModel.inputType;
            }
            // Called even when the model is null: null drops the old registration in slot 0, and a
            // new object moves the listener to it, so later set calls on that ObservableInt reach
            // onFieldChange as slot 0.
            updateRegistration(0, viewModelIsPass);


            // A null field leaves the default 0, which is then passed to setInputType.
            if (viewModelIsPass != null) {
              // read viewModel.inputType.get()
              isPassGet = viewModelIsPass.get();
            }
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            ObservableInt viewModelInviteVisible = null;
            if (viewModel != null) {
              // read viewModel.pswInputVisible
              viewModelInviteVisible = viewModel.pswInputVisible;
            }
            updateRegistration(1, viewModelInviteVisible);


            if (viewModelInviteVisible != null) {
              // read viewModel.pswInputVisible.get()
              inviteVisibleGet = viewModelInviteVisible.get();
            }
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            ObservableInt viewModelTripartiteVisibility = null;
            if (viewModel != null) {
              // read viewModel.pswLinkVisible
              viewModelTripartiteVisibility = viewModel.pswLinkVisible;
            }
            updateRegistration(2, viewModelTripartiteVisibility);


            if (viewModelTripartiteVisibility != null) {
              // read viewModel.pswLinkVisible.get()
              tripartiteVisibilityGet = viewModelTripartiteVisibility.get();
            }
        }
        // setHintTExt further down receives this ObservableField object itself, so it gets null
        // when the model or the field is null.
        if ((dirtyFlags & 0x6008L) != 0) {

            if (viewModel != null) {
              // read viewModel.codeHint
              viewModelCodeHind = viewModel.codeHint;
            }
            updateRegistration(3, viewModelCodeHind);


            if (viewModelCodeHind != null) {
              // read viewModel.codeHint.get()
              viewModelCodeHind.get();
            }
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            ObservableField<String> viewModelCode = null;
            if (viewModel != null) {
              // read viewModel.verifyCode
              viewModelCode = viewModel.verifyCode;
            }
            updateRegistration(4, viewModelCode);


            if (viewModelCode != null) {
              // read viewModel.verifyCode.get()
              code = viewModelCode.get();
            }
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            ObservableField<String> viewModelPhone = null;
            if (viewModel != null) {
              // read viewModel.phoneNumber
              viewModelPhone = viewModel.phoneNumber;
            }
            // Slot numbers follow the flag bits, so slot 5 and bit 0x20 both mean phoneNumber;
            // changing one without the other breaks redraws for that field.
            updateRegistration(5, viewModelPhone);


            if (viewModelPhone != null) {
              // read viewModel.phoneNumber.get()
              phoneNumber = viewModelPhone.get();
            }
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            ObservableField<String> viewModelRegisterPsw = null;
            if (viewModel != null) {
              // read viewModel.loginPsw
              viewModelRegisterPsw = viewModel.loginPsw;
            }
            updateRegistration(6, viewModelRegisterPsw);


            if (viewModelRegisterPsw != null) {
              // read viewModel.loginPsw.get()
              registerPsw = viewModelRegisterPsw.get();
            }
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            ObservableField<String> viewModelPhoneHind = null;
            if (viewModel != null) {
              // read viewModel.phoneHint
              viewModelPhoneHind = viewModel.phoneHint;
            }
            updateRegistration(7, viewModelPhoneHind);


            if (viewModelPhoneHind != null) {
              // read viewModel.phoneHint.get()
              phoneHint = viewModelPhoneHind.get();
            }
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ObservableField<String> viewModelInviteCode = null;
            if (viewModel != null) {
              // read viewModel.inviteCode
              viewModelInviteCode = viewModel.inviteCode;
            }
            updateRegistration(8, viewModelInviteCode);


            if (viewModelInviteCode != null) {
              // read viewModel.inviteCode.get()
              inviteCode = viewModelInviteCode.get();
            }
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ObservableField<String> viewModelLoginText = null;
            if (viewModel != null) {
              // read viewModel.actionText
              viewModelLoginText = viewModel.actionText;
            }
            updateRegistration(9, viewModelLoginText);


            if (viewModelLoginText != null) {
              // read viewModel.actionText.get()
              loginText = viewModelLoginText.get();
            }
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            ObservableInt viewModelRegisterVisibility = null;
            if (viewModel != null) {
              // read viewModel.registerVisible
              viewModelRegisterVisibility = viewModel.registerVisible;
            }
            updateRegistration(10, viewModelRegisterVisibility);


            if (viewModelRegisterVisibility != null) {
              // read viewModel.registerVisible.get()
              registerVisibilityGet = viewModelRegisterVisibility.get();
            }
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ObservableField<String> viewModelCodeInvite = null;
            if (viewModel != null) {
              // read viewModel.pswHint
              viewModelCodeInvite = viewModel.pswHint;
            }
            updateRegistration(11, viewModelCodeInvite);


            if (viewModelCodeInvite != null) {
              // read viewModel.pswHint.get()
              codeInvite = viewModelCodeInvite.get();
            }
        }
        // Mask 0x7000 is 0x6000 plus bit 0x1000 for codeInputVisible; the one value drives two
        // views.
        if ((dirtyFlags & 0x7000L) != 0) {
            ObservableInt viewModelForgetVisibility = null;
            if (viewModel != null) {
              // read viewModel.codeInputVisible
              viewModelForgetVisibility = viewModel.codeInputVisible;
            }
            updateRegistration(12, viewModelForgetVisibility);


            if (viewModelForgetVisibility != null) {
              // read viewModel.codeInputVisible.get()
              forgetVisibilityGet = viewModelForgetVisibility.get();
            }
            // Only View.VISIBLE counts: codeInputVisible 0 (VISIBLE) gives getCodeBtnVisibility
            // GONE (8), while 8, 4 or any other int gives VISIBLE (0).
            boolean forgetVisible = forgetVisibilityGet == View.VISIBLE;
            if ((dirtyFlags & 0x7000L) != 0) {
                if (forgetVisible) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // the get-code button is hidden while the forget layout is visible
            getCodeBtnVisibility = forgetVisible ? View.GONE : View.VISIBLE;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6004L) != 0) {
        // From here each view is written only when its own test passes, and each test matches the
        // one under which its value was read above, so a value left at its default is never
        // written.
        this.btmLayout.setVisibility(tripartiteVisibilityGet);
    }
    if ((dirtyFlags & 0x6100L) != 0) {
        // loginTransForTv shows inviteCode as its hint, not as its text.
        this.loginTransForTv.setHint(inviteCode);
    }
    if ((dirtyFlags & 0x6002L) != 0) {
        this.loginTransForTv.setVisibility(inviteVisibleGet);
    }
    // Applied only from build SDK level 3 on; the int from inputType goes straight into
    // setInputType, so it has to be an InputType value.
    if ((dirtyFlags & 0x6001L) != 0 && getBuildSdkInt() >= 3) {
        this.loginInputCodeEt.setInputType(isPassGet);
    }
    if ((dirtyFlags & 0x6010L) != 0) {
        // A null code, from a missing model or field, leaves the field empty.
        TextViewBindingAdapter.setText(this.loginInputCodeEt, code);
    }
    if ((dirtyFlags & 0x6008L) != 0) {
        BindingAdapters.setHintTExt(this.loginInputCodeEt, viewModelCodeHind);
    }
    // Watchers are attached only on a full invalidate, meaning the first bind or invalidateAll;
    // with the three callbacks null, only the inverse listener fires, once per text change.
    if ((dirtyFlags & 0x4000L) != 0) {
        TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
        TextViewBindingAdapter.OnTextChanged onTextChanged = null;
        TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
        TextViewBindingAdapter.setTextWatcher(this.loginInputCodeEt, beforeTextChanged, onTextChanged, afterTextChanged, loginInputCodeEtTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.loginInputPhoneEt, beforeTextChanged, onTextChanged, afterTextChanged, loginInputPhoneEtTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.registerPswEt, beforeTextChanged, onTextChanged, afterTextChanged, registerPswEtTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.inputInviteCodeEt, beforeTextChanged, onTextChanged, afterTextChanged, inputInviteCodeEtTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.loginBtn, beforeTextChanged, onTextChanged, afterTextChanged, loginBtnTextAttrChanged);
    }
    // Click commands and the toolbar model are rebound only when the model object or everything
    // changes; the toolbar gets the same LoginModel, which may be null.
    if ((dirtyFlags & 0x6000L) != 0) {
        BindingAdapters.onClickCommand(this.connectLoginTv, viewModelForgetPassword, false);
        BindingAdapters.onClickCommand(this.getCodeBtn, viewModelGetCode, false);
        BindingAdapters.onClickCommand(this.registerTv, viewModelRegister, false);
        this.loginToolbarLayout.setToolbarViewModel(viewModel);
        BindingAdapters.onClickCommand(this.loginBtn, viewModelLogin, false);
    }
    // forgetLayout gets the raw value and getCodeBtn its opposite from above, so at most one of
    // the two is VISIBLE.
    if ((dirtyFlags & 0x7000L) != 0) {
        this.forgetLayout.setVisibility(forgetVisibilityGet);
        this.getCodeBtn.setVisibility(getCodeBtnVisibility);
    }
    if ((dirtyFlags & 0x6080L) != 0) {
        this.loginInputPhoneEt.setHint(phoneHint);
    }
    if ((dirtyFlags & 0x6020L) != 0) {
        TextViewBindingAdapter.setText(this.loginInputPhoneEt, phoneNumber);
    }
    if ((dirtyFlags & 0x6040L) != 0) {
        TextViewBindingAdapter.setText(this.registerPswEt, registerPsw);
    }
    if ((dirtyFlags & 0x6400L) != 0) {
        // One value, registerVisible, shows or hides the password and invite-code fields together.
        this.registerPswEt.setVisibility(registerVisibilityGet);
        this.inputInviteCodeEt.setVisibility(registerVisibilityGet);
    }
    if ((dirtyFlags & 0x6800L) != 0) {
        // inputInviteCodeEt's text comes from pswHint, not from inviteCode.
        TextViewBindingAdapter.setText(this.inputInviteCodeEt, codeInvite);
    }
    if ((dirtyFlags & 0x6200L) != 0) {
        TextViewBindingAdapter.setText(this.loginBtn, loginText);
    }
    // Runs the toolbar's pending bindings after this binding's own, so it sees the model passed to
    // it above in the same pass.
    executeBindingsOn(loginToolbarLayout);
  }
}
