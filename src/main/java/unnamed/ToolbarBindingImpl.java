/*
 * Concrete toolbar binding that drives two ImageViews and two TextViews from a ToolbarViewModel
 * held in the toolbarViewModel field it inherits from LayoutToolbarBinding. Seven observables on
 * the model each own a listener slot and a dirty bit from 0x1 to 0x40. setToolbarViewModel adds
 * 0x80, and invalidateAll sets 0x100. executeBindings snapshots the bits, then reads and
 * re-observes only the sources whose bit is set. It writes each view property whose mask matches,
 * so a single observable change touches only the views it feeds.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telteria.live.model.ToolbarViewModel;

public class ToolbarBindingImpl extends LayoutToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }

    @Nullable
    private static final android.util.SparseIntArray viewIdsArray;

    static {
        viewIdsArray = null;
    }

    /**
     * Bits 0x1 to 0x40 follow listener slots 0 to 6 in onFieldChange, 0x80 marks a new view model
     * and 0x100 a full invalidate; -1 keeps everything dirty until the constructor sets 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry used when the layout is inflated; it maps the tree first, then hands the slot
     * array to the private constructor.
     */
    public ToolbarBindingImpl(
            @Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With viewIdsArray null, mapBindings fills the five slots from binding tags only.
        this(
                bindingComponent,
                root,
                android.databinding.ViewDataBinding.mapBindings(
                        bindingComponent, root, 5, includedLayouts, viewIdsArray));
    }

    private ToolbarBindingImpl(
            android.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 7 is the number of observed slots, matching cases 0 to 6 in onFieldChange.
        super(
                bindingComponent,
                root,
                7,
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[4],
                (android.support.v7.widget.Toolbar) bindings[0],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2]);

        // Clears the binding tags mapBindings located these views by.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);

        // Sets 0x100 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which every mask in executeBindings includes, so all views are
            // rewritten.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including right after construction.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        } else
            variableSet = false;

        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        // Assigns the inherited field before marking dirty, so the pass that follows reads the new
        // model.
        this.toolbarViewModel = ToolbarViewModel;
        synchronized (this) {
            // 0x80 is in every per-source mask as well, so a new model rereads all seven
            // observables and the three commands.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 1 changed before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here equal the first argument of each updateRegistration call in
        // executeBindings; renumbering one side without the other routes changes to the wrong
        // flag.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModelRightIconVisibleObservable(
                        (android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeToolbarViewModelRightTextVisibleObservable(
                        (android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeToolbarViewModelTextColor(
                        (android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeToolbarViewModelTitleText(
                        (android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeToolbarViewModelRightIcon(
                        (android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeToolbarViewModelRightText(
                        (android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeToolbarViewModelLeaftTextVisibleObservable(
                        (android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightIconVisibleObservable(
            android.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable,
            int fieldId) {
        // Each handler sets its own bit only for fieldId 0; other notifications return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightTextVisibleObservable(
            android.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelTextColor(
            android.databinding.ObservableInt ToolbarViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelTitleText(
            android.databinding.ObservableField<String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightIcon(
            android.databinding.ObservableField<String> ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightText(
            android.databinding.ObservableField<String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelLeaftTextVisibleObservable(
            android.databinding.ObservableInt ToolbarViewModelLeaftTextVisibleObservable,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so bits set during the pass trigger a later pass
            // rather than being lost.
            mDirtyFlags = 0;
        }
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        android.databinding.ObservableInt
                toolbarViewModelRightIconVisibleObservable = null;
        java.lang.String toolbarViewModelRightIconGet = null;
        int toolbarViewModelTextColorGet = 0;
        android.databinding.ObservableInt toolbarViewModelTextColor = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        android.databinding.ObservableField<java.lang.String> toolbarViewModelRightIcon = null;
        int toolbarViewModelLeftTextVisibleObservableGet = 0;
        android.databinding.ObservableField<java.lang.String> toolbarViewModelRightText =
                null;
        BindingCommand toolbarViewModelRightTextCommand = null;
        BindingCommand toolbarViewModelBackCommand = null;
        android.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText =
                null;
        android.databinding.ObservableInt
                toolbarViewModelLeaftTextVisibleObservable = null;
        BindingCommand toolbarViewModelRightIconCommand = null;
        android.databinding.ObservableInt
                toolbarViewModelRightTextVisibleObservable = null;
        // Local copy keeps one model for the whole pass even if setToolbarViewModel runs
        // concurrently.
        com.telteria.live.model.ToolbarViewModel toolbarViewModel = this.toolbarViewModel;

        // 0x1ff is the union of all nine input bits.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each block below tests its own bit plus 0x180, so it runs on its source's change, on
            // a new model, or on full invalidate.
            if ((dirtyFlags & 0x181L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightIconVisibility
                    toolbarViewModelRightIconVisibleObservable =
                            toolbarViewModel.rightIconVisibility;
                }
                // Moves slot 0's listener to the current observable; when the model or observable
                // is null the slot is left unobserved and the value stays 0.
                updateRegistration(
                        0, toolbarViewModelRightIconVisibleObservable);


                if (toolbarViewModelRightIconVisibleObservable != null) {
                    // read ToolbarViewModel.rightIconVisibility.get()
                    toolbarViewModelRightIconVisibleObservableGet =
                            toolbarViewModelRightIconVisibleObservable.get();
                }
            }
            // Slot 1, bit 0x2: rightTextVisibility, used only for titleText visibility.
            if ((dirtyFlags & 0x182L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightTextVisibility
                    toolbarViewModelRightTextVisibleObservable =
                            toolbarViewModel.rightTextVisibility;
                }
                updateRegistration(
                        1, toolbarViewModelRightTextVisibleObservable);


                if (toolbarViewModelRightTextVisibleObservable != null) {
                    // read ToolbarViewModel.rightTextVisibility.get()
                    toolbarViewModelRightTextVisibleObservableGet =
                            toolbarViewModelRightTextVisibleObservable.get();
                }
            }
            // rightTextColor (slot 2, bit 0x4) is read once and applied to both titleText and
            // rightText.
            if ((dirtyFlags & 0x184L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightTextColor
                    toolbarViewModelTextColor = toolbarViewModel.rightTextColor;
                }
                updateRegistration(
                        2, toolbarViewModelTextColor);


                if (toolbarViewModelTextColor != null) {
                    // read ToolbarViewModel.rightTextColor.get()
                    toolbarViewModelTextColorGet = toolbarViewModelTextColor.get();
                }
            }
            // Example: title.set changes slot 3 and sets 0x8; 0x8 & 0x188 is nonzero but 0x8 lies
            // outside every other mask, so only this read and the rightText write at the end run.
            if ((dirtyFlags & 0x188L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.title
                    toolbarViewModelTitleText = toolbarViewModel.title;
                }
                updateRegistration(
                        3, toolbarViewModelTitleText);


                if (toolbarViewModelTitleText != null) {
                    // read ToolbarViewModel.title.get()
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
            }
            // rightIcon is slot 4, bit 0x10; its string only reaches rightImage.
            if ((dirtyFlags & 0x190L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightIcon
                    toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                }
                updateRegistration(
                        4, toolbarViewModelRightIcon);


                if (toolbarViewModelRightIcon != null) {
                    // read ToolbarViewModel.rightIcon.get()
                    toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                }
            }
            // rightText (slot 5, bit 0x20) ends up as titleText's text.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightText
                    toolbarViewModelRightText = toolbarViewModel.rightText;
                }
                updateRegistration(
                        5, toolbarViewModelRightText);


                if (toolbarViewModelRightText != null) {
                    // read ToolbarViewModel.rightText.get()
                    toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.leftTextVisibility
                    toolbarViewModelLeaftTextVisibleObservable =
                            toolbarViewModel.leftTextVisibility;
                }
                updateRegistration(
                        6, toolbarViewModelLeaftTextVisibleObservable);


                if (toolbarViewModelLeaftTextVisibleObservable != null) {
                    // read ToolbarViewModel.leftTextVisibility.get()
                    toolbarViewModelLeftTextVisibleObservableGet =
                            toolbarViewModelLeaftTextVisibleObservable.get();
                }
            }
            // The three commands are plain fields, not observed, so they are reloaded only on 0x80
            // or 0x100.
            if ((dirtyFlags & 0x180L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightTextCommand
                    toolbarViewModelRightTextCommand = toolbarViewModel.rightTextCommand;
                    // read ToolbarViewModel.backCommand
                    toolbarViewModelBackCommand = toolbarViewModel.backCommand;
                    // read ToolbarViewModel.rightIconCommand
                    toolbarViewModelRightIconCommand = toolbarViewModel.rightIconCommand;
                }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The leftTextVisibility value is passed straight to setVisibility; with no model it
            // is 0, which is View.VISIBLE.
            this.leftImage.setVisibility(toolbarViewModelLeftTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // backCommand goes to leftImage, rightIconCommand to rightImage and rightTextCommand
            // to titleText.
            BindingAdapters.onClickCommand(
                    this.leftImage,
                    toolbarViewModelBackCommand,
                    false);
            BindingAdapters.onClickCommand(
                    this.rightImage,
                    toolbarViewModelRightIconCommand,
                    false);
            BindingAdapters.onClickCommand(
                    this.titleText,
                    toolbarViewModelRightTextCommand,
                    false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Receives null when the model or rightIcon is missing.
            ImageBindingAdapter.setImageUri(
                    this.rightImage, toolbarViewModelRightIconGet);
        }
        // Runs for 0x1 plus 0x180; rightImage visibility is independent of whether an icon string
        // is set.
        if ((dirtyFlags & 0x181L) != 0) {

            this.rightImage.setVisibility(
                    toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // titleText shows rightText's value, while the title value goes to rightText below.
            android.databinding.adapters.TextViewBindingAdapter.setText(
                    this.titleText, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // One colour feeds both text views; with no model it is 0, a fully transparent colour.
            this.titleText.setTextColor(toolbarViewModelTextColorGet);
            this.rightText.setTextColor(toolbarViewModelTextColorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // titleText's visibility follows rightTextVisibility.
            this.titleText.setVisibility(
                    toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // rightText receives the title string, null when the model or title is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(
                    this.rightText, toolbarViewModelTitleTextGet);


        }
    }
}
