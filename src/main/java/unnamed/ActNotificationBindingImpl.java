/*
 * Concrete binding for the notification settings layout. It reads each status value from the
 * model's observable config message and feeds it to a switch through CheckedCommandAdapter. It
 * attaches the model's onSwitchClick command to every switch through BindingAdapters and hands the
 * model to an included toolbar binding. Change tracking uses three dirty bits: setViewModel and
 * invalidateAll set theirs directly, and a registration on the config message ObservableField sets
 * bit 0 through onFieldChange when its value changes. executeBindings consumes the bits,
 * recomputes only the groups they touch, then runs the toolbar's bindings.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.SwitchView;
import com.telteria.live.bean.entity.ConfigMessageEntity;
import com.telteria.live.model.NotificationModel;

public class ActNotificationBindingImpl extends ActNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots: 0 is the root LinearLayout, 1 to 8 are the switches, and 9 is the
        // toolbar binding included into the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{9},
                new int[]{R.layout.layout_toolbar});
        // No ids are mapped, so each view is located through its binding tag instead.
        sViewsWithIds = null;
    }

    @Nullable
    private final LayoutToolbarBinding mboundView1;
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: config message changed, bit 1: view model changed, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which reserves observable slot 0 for the config
        // message. The argument order differs from the slot order: for example, commentSwitch is
        // slot 2 and praiseSwitch is slot 1.
        super(bindingComponent, root, 1, (SwitchView) bindings[2], (SwitchView) bindings[8], (SwitchView) bindings[3], (SwitchView) bindings[5], (SwitchView) bindings[1], (SwitchView) bindings[7], (SwitchView) bindings[4], (SwitchView) bindings[6]);
        // Clears the binding tags that mapBindings read to locate each view.
        this.commentSwitch.setTag(null);
        this.premiereNoticeSwitch.setTag(null);
        this.focusSwitch.setTag(null);
        this.focusVideoSwitch.setTag(null);
        this.mboundView1 = (LayoutToolbarBinding) bindings[9];
        // Links the toolbar binding to this one as a child binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.praiseSwitch.setTag(null);
        this.premiereSwitch.setTag(null);
        this.privateLetterSwitch.setTag(null);
        this.recommendVideoSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies both the 0x7 and the 0x6 masks in executeBindings, so every
            // group is rebound.
            mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((NotificationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 also lies in both masks, so a new model rereads and re-registers the config
            // message and rebinds the click commands and the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable; the cast matches what
                // updateRegistration(0, ...) stores there.
                return onChangeViewModelConfigMessage((ObservableField<ConfigMessageEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelConfigMessage(ObservableField<ConfigMessageEntity> ViewModelConfigMessage, int fieldId) {
        // Only field id 0 is treated as a change; other ids return false and mark nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        int viewModelConfigMessageFocusVideoStatusGetValue = 0;
        NotificationModel viewModel = mViewModel;
        int viewModelConfigMessageRecommendVideoStatusGetValue = 0;
        ObservableField<ConfigMessageEntity> viewModelConfigMessage = null;
        int viewModelConfigMessagePrivateLetterStatusGetValue = 0;
        int viewModelConfigMessageCommentStatusGetValue = 0;
        int viewModelConfigMessageFocusStatusGetValue = 0;
        BindingCommand onSwitchClick = null;
        int viewModelConfigMessagePremiereNoticeStatusGetValue = 0;
        int viewModelConfigMessagePraiseStatusGetValue = 0;
        int viewModelConfigMessageProfitStatusGetValue = 0;
        ConfigMessageEntity viewModelConfigMessageGetValue = null;

        // Entered for any of the three bits, so a config-only change (flags 0x1) still rereads
        // every status.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.configMessage
                    viewModelConfigMessage = viewModel.configMessage;
                }
            // Points observable slot 0 at the current config message, or clears it when the model
            // is null, so later value changes reach onFieldChange.
            updateRegistration(0, viewModelConfigMessage);


                if (viewModelConfigMessage != null) {
                    // read ViewModel.configMessage.get()
                    viewModelConfigMessageGetValue = viewModelConfigMessage.get();
                }


                // With a null model, field or value, every status keeps its default of 0.
                if (viewModelConfigMessageGetValue != null) {
                    // read ViewModel.configMessage.get().focusStatus
                    viewModelConfigMessageFocusStatusGetValue = viewModelConfigMessageGetValue.getFocusStatus();
                    // read ViewModel.configMessage.get().privateLetterStatus
                    viewModelConfigMessagePrivateLetterStatusGetValue = viewModelConfigMessageGetValue.getPrivateLetterStatus();
                    // read ViewModel.configMessage.get().praiseStatus
                    viewModelConfigMessagePraiseStatusGetValue = viewModelConfigMessageGetValue.getPraiseStatus();
                    // read ViewModel.configMessage.get().profitStatus
                    viewModelConfigMessageProfitStatusGetValue = viewModelConfigMessageGetValue.getProfitStatus();
                    // read ViewModel.configMessage.get().premiereNoticeStatus
                    viewModelConfigMessagePremiereNoticeStatusGetValue = viewModelConfigMessageGetValue.getPremiereNoticeStatus();
                    // read ViewModel.configMessage.get().recommendVideoStatus
                    viewModelConfigMessageRecommendVideoStatusGetValue = viewModelConfigMessageGetValue.getRecommendVideoStatus();
                    // read ViewModel.configMessage.get().focusVideoStatus
                    viewModelConfigMessageFocusVideoStatusGetValue = viewModelConfigMessageGetValue.getFocusVideoStatus();
                    // read ViewModel.configMessage.get().commentStatus
                    viewModelConfigMessageCommentStatusGetValue = viewModelConfigMessageGetValue.getCommentStatus();
                }

                // The click command is read only when the model changed or everything was
                // invalidated. On a config-only change (0x1) it stays null, but the block that
                // uses it is skipped as well.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read ViewModel.onSwitchClick
                    onSwitchClick = viewModel.onSwitchClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // All eight switches are updated together whenever any bit is set, not only the
                // one whose status changed.
                CheckedCommandAdapter.onCheckedChangedCommand(this.commentSwitch, viewModelConfigMessageCommentStatusGetValue);
                CheckedCommandAdapter.onCheckedChangedCommand(this.premiereNoticeSwitch, viewModelConfigMessageProfitStatusGetValue);
                CheckedCommandAdapter.onCheckedChangedCommand(this.focusSwitch, viewModelConfigMessageFocusStatusGetValue);
                CheckedCommandAdapter.onCheckedChangedCommand(this.focusVideoSwitch, viewModelConfigMessageFocusVideoStatusGetValue);
                CheckedCommandAdapter.onCheckedChangedCommand(this.praiseSwitch, viewModelConfigMessagePraiseStatusGetValue);
                CheckedCommandAdapter.onCheckedChangedCommand(this.premiereSwitch, viewModelConfigMessagePremiereNoticeStatusGetValue);
                CheckedCommandAdapter.onCheckedChangedCommand(this.privateLetterSwitch, viewModelConfigMessagePrivateLetterStatusGetValue);
                CheckedCommandAdapter.onCheckedChangedCommand(this.recommendVideoSwitch, viewModelConfigMessageRecommendVideoStatusGetValue);
        }
        // Click commands and the toolbar model depend only on the model itself, so a plain config
        // update leaves them as they were bound before.
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.onClickCommandView(this.commentSwitch, onSwitchClick, false);
                BindingAdapters.onClickCommandView(this.premiereNoticeSwitch, onSwitchClick, false);
                BindingAdapters.onClickCommandView(this.focusSwitch, onSwitchClick, false);
                BindingAdapters.onClickCommandView(this.focusVideoSwitch, onSwitchClick, false);
                this.mboundView1.setToolbarViewModel(viewModel);
                BindingAdapters.onClickCommandView(this.praiseSwitch, onSwitchClick, false);
                BindingAdapters.onClickCommandView(this.premiereSwitch, onSwitchClick, false);
                BindingAdapters.onClickCommandView(this.privateLetterSwitch, onSwitchClick, false);
                BindingAdapters.onClickCommandView(this.recommendVideoSwitch, onSwitchClick, false);
        }
        // Runs last, so the toolbar binds with the model just handed to it.
        executeBindingsOn(mboundView1);
    }
}
