/*
 * Binds a live karaoke room screen to a KtvModel view model, copying its observable fields, item
 * lists and click commands into views and keeping them current. Setting the view model or calling
 * invalidateAll sets bits in mDirtyFlags and schedules a rebind. When the framework then calls
 * executeBindings, it takes and clears those bits, rereads only the view-model values whose bits
 * are set, and writes them into the matching views. While reading, it registers each observable
 * under a local id from 0 to 18, so a later change arrives in onFieldChange, which sets that id's
 * bit and starts another pass. An included toolbar binding gets the same view model, lifecycle
 * owner and invalidation, and is executed at the end of every pass.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.bean.entity.KtvCreateRoomEntity;
import com.telteria.live.bean.entity.SongRoomDetailEntity;
import com.telteria.live.bean.entity.getMicorderListEntity;
import com.telteria.live.model.KtvModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Holds the layout views the superclass does not keep, the inverse-binding listeners for watched
 * texts, and the dirty-bit state; every view is looked up once, in the constructor, and never
 * reassigned.
 */
public class KtvRoomLiveBinding extends KtvBinding {

    /**
     * Declares 54 binding slots, indexes 0 to 53; mapBindings fills an array of exactly this
     * length, so every slot index used in the constructor must stay below 54.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(54);
    /**
     * Maps view ids that carry no binding expression to their slots 46 through 53, so mapBindings
     * can place those views by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Each of the nine inverse-binding listeners is built around this binding and is attached to
     * one text view by TextViewBindingAdapter.setTextWatcher in a full-invalidation pass, so a
     * text change in that view calls the listener's onChange.
     */
    private android.databinding.InverseBindingListener etTextWatcher = new KtvFieldListenerL(this);
    private android.databinding.InverseBindingListener etSearchWatcher = new KtvFieldListenerR(this);
    private android.databinding.InverseBindingListener titleTextWatcher = new KtvRoomCodeListener(this);
    private android.databinding.InverseBindingListener onlineTextWatcher = new KtvOnlineMembersListener(this);
    private android.databinding.InverseBindingListener requestTextWatcher = new RoomNameBindingListener(this);
    private android.databinding.InverseBindingListener noticeTextWatcher = new MicTotalNumBindingListener(this);
    private android.databinding.InverseBindingListener songTextWatcher = new RoomNoticeBindingListener(this);
    private android.databinding.InverseBindingListener wheatTextWatcher = new KtvFieldBindingListener(this);
    private android.databinding.InverseBindingListener roomCodeTextWatcher = new UserNameBindingListener(this);
    /**
     * Pending-change bits. Bits 0x1 to 0x40000 stand for observable local ids 0 to 18 (bit = 1 <<
     * id), 0x80000 for a new view model and 0x100000 for a full invalidation. It starts at -1, but
     * the constructor's invalidateAll replaces it with 0x100000 before any pass runs. Every read
     * and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout actRoot;
    /**
     * Clicking it runs viewModel.guestCommand; it has no other binding.
     */
    @NonNull
    private final android.widget.RelativeLayout songSettingRoot;
    /**
     * Shows viewModel.fansItems through viewModel.fansAdapter; its horizontal, reversed layout
     * manager is set only in a full-invalidation pass, while its adapter is reset whenever local
     * id 6 or the view model changes.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView fansRecycler;
    /**
     * Shows the room detail's room code text and gets an inverse-binding watcher; like the other
     * watched text views it is not private, so classes in this package can read it.
     */
    @NonNull
    final TextView hostNameText;
    /**
     * Shows the room detail's online-members string and runs reportCommand on click.
     */
    @NonNull
    final TextView onlineMembersText;
    /**
     * Its visibility comes straight from viewModel.rechargeVisibility (local id 2); a click runs
     * giftCommand.
     */
    @NonNull
    private final TextView hostActionText;
    /**
     * Its visibility comes straight from viewModel.pageVisibility (local id 12); a click runs
     * hostCommand.
     */
    @NonNull
    private final ImageView hostActionIcon;
    /**
     * Its visibility is set from viewModel.songCount as a raw int, so a count of 8 hides it and 0
     * shows it.
     */
    @NonNull
    private final LinearLayout guestLayout;
    /**
     * Shows viewModel.emptySongText (local id 10); it has no click binding.
     */
    @NonNull
    private final TextView guestNameText;
    /**
     * Visibility follows viewModel.micorderVisibility (local id 17); a click runs
     * hideMicorderCommand.
     */
    @NonNull
    private final RelativeLayout micRoot;
    /**
     * Slot 2; the layout_toolbar include sits under it, its visibility is set to the raw roomType
     * value, and a click runs loginCommand.
     */
    @NonNull
    private final RelativeLayout requestRoot;
    /**
     * Binding of the included layout_toolbar, taken from slot 45. invalidateAll,
     * setLifecycleOwner, hasPendingBindings and every pass forward to it, so it must be assigned
     * before invalidateAll first runs.
     */
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    /**
     * A click runs createRoomCommand, the same command bound to inviteIcon.
     */
    @NonNull
    private final TextView noticeText;
    /**
     * A click runs prepareCommand; no value is bound to it.
     */
    @NonNull
    private final TextView muteText;
    /**
     * Shows viewModel.remainTimeText (local id 7) and gets an inverse-binding watcher.
     */
    @NonNull
    final TextView roomCodeText;
    /**
     * Shows viewModel.totalTimeText (local id 9).
     */
    @NonNull
    private final TextView songStatusText;
    /**
     * A click runs showMicorderCommand, while micRoot's click runs hideMicorderCommand.
     */
    @NonNull
    private final RelativeLayout songListRoot;
    /**
     * Lists viewModel.micorderItems (local id 8) through micorderAdapter in a horizontal layout in
     * normal order.
     */
    @NonNull
    private final RecyclerView songRecycler;
    /**
     * Shows the on-mic user's total number (local id 15) and gets an inverse-binding watcher.
     */
    @NonNull
    final TextView totalNumText;
    /**
     * Shows the room detail's notice and gets an inverse-binding watcher.
     */
    @NonNull
    final TextView titleText2;
    /**
     * A click runs createCommand, unlike inviteIcon beside it, which runs createRoomCommand.
     */
    @NonNull
    private final TextView inviteText;
    /**
     * A click runs createRoomCommand, shared with noticeText.
     */
    @NonNull
    private final ImageView inviteIcon;
    /**
     * Its background switches between two semicircle drawables by viewModel.noticeFlag (local id
     * 13); a click runs switchCommand.
     */
    @NonNull
    private final TextView attentionText;
    /**
     * The three mic icons run inputCommand, agreeCommand and shareCommand, in that order.
     */
    @NonNull
    private final ImageView micIconOne;
    @NonNull
    private final ImageView micIconTwo;
    @NonNull
    private final ImageView micIconThree;
    /**
     * Shows viewModel.onMicText (local id 14), gets an inverse-binding watcher, and runs
     * micToggleCommand on click.
     */
    @NonNull
    final TextView onWheatText;
    /**
     * A click runs closeCommand; no value is bound to it.
     */
    @NonNull
    private final TextView requestCountText;
    /**
     * Hidden (GONE) only when roomType is 0 and shown for any other value; a click runs
     * loginCommand.
     */
    @NonNull
    private final RelativeLayout settingRoot;
    /**
     * Shows the room detail's user name, gets an inverse-binding watcher, and runs
     * privacyConfirmCommand on click.
     */
    @NonNull
    final TextView ownerNameText;
    /**
     * Takes its text from ktvCreateRoom (local id 18) and its visibility from micState (local id
     * 16), two separate dirty bits; a click runs attentionCommand.
     */
    @NonNull
    private final TextView ownerStatusText;

    static {
        // Slot 2 includes a single layout_toolbar layout whose binding mapBindings stores in slot
        // 45.
        sIncludes.setIncludes(2, new String[]{"layout_toolbar"}, new int[]{45},
                new int[]{com.telteria.live.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telteria.live.R.id.act_live_rl, 46);
        sViewsWithIds.put(com.telteria.live.R.id.live_cover, 47);
        sViewsWithIds.put(com.telteria.live.R.id.live_cover_im, 48);
        sViewsWithIds.put(com.telteria.live.R.id.seekBar, 49);
        sViewsWithIds.put(com.telteria.live.R.id.danmuContainerView, 50);
        sViewsWithIds.put(com.telteria.live.R.id.giftView, 51);
        sViewsWithIds.put(com.telteria.live.R.id.svga, 52);
        sViewsWithIds.put(com.telteria.live.R.id.mount_svga, 53);
    }

    /**
     * mapBindings walks the inflated root and returns 54 slots, with tagged views at their
     * indexes, the id table's views at 46 to 53 and the toolbar binding at 45; the private
     * constructor then casts each slot to its view type.
     */
    public KtvRoomLiveBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    private KtvRoomLiveBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of observable local ids, 0 to 18, that updateRegistration and
        // onFieldChange use; the other arguments hand the superclass its views by slot index.
        super(bindingComponent, root, 19
                , (android.widget.RelativeLayout) bindings[46], (android.widget.EditText) bindings[5], (android.widget.ImageView) bindings[39], (android.widget.TextView) bindings[20], (android.widget.ListView) bindings[44], (com.orzangleli.xdanmuku.DanmuContainerView) bindings[50], (com.telteria.live.imUtils.gift.GiftView) bindings[51]
                , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[34], (de.hdodenhof.circleimageview.CircleImageView) bindings[32], (android.widget.ImageView) bindings[33], (android.widget.ImageView) bindings[30], (android.widget.TextView) bindings[31], (de.hdodenhof.circleimageview.CircleImageView) bindings[29], (android.widget.RelativeLayout) bindings[47]
                , (android.widget.ImageView) bindings[48], (com.telteria.live.imUtils.InputPanel) bindings[36], (android.widget.TextView) bindings[3], (com.telteria.live.view.lrc.impl.LrcView) bindings[18]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[53], (de.hdodenhof.circleimageview.CircleImageView) bindings[24], (android.widget.SeekBar) bindings[49], (com.opensource.svgaplayer.SVGAImageView) bindings[52]
        );
        // Clearing each tag removes the layout-binding marker that mapBindings used to find the
        // view, leaving the tag free for other use.
        this.messageInput.setTag(null);
        this.emojiIcon.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.messageList.setTag(null);
        this.giftIcon.setTag(null);
        this.titleText.setTag(null);
        this.singerAvatar.setTag(null);
        this.playIcon.setTag(null);
        this.pauseIcon.setTag(null);
        this.timeText.setTag(null);
        this.partnerAvatar.setTag(null);
        this.inputPanel.setTag(null);
        this.lyricText.setTag(null);
        this.lrcView.setTag(null);
        this.actRoot = (android.widget.RelativeLayout) bindings[0];
        this.actRoot.setTag(null);
        this.songSettingRoot = (android.widget.RelativeLayout) bindings[10];
        this.songSettingRoot.setTag(null);
        this.fansRecycler = (android.support.v7.widget.RecyclerView) bindings[11];
        this.fansRecycler.setTag(null);
        this.hostNameText = (android.widget.TextView) bindings[12];
        this.hostNameText.setTag(null);
        this.onlineMembersText = (android.widget.TextView) bindings[13];
        this.onlineMembersText.setTag(null);
        this.hostActionText = (android.widget.TextView) bindings[14];
        this.hostActionText.setTag(null);
        this.hostActionIcon = (android.widget.ImageView) bindings[15];
        this.hostActionIcon.setTag(null);
        this.guestLayout = (android.widget.LinearLayout) bindings[16];
        this.guestLayout.setTag(null);
        this.guestNameText = (android.widget.TextView) bindings[17];
        this.guestNameText.setTag(null);
        this.micRoot = (android.widget.RelativeLayout) bindings[19];
        this.micRoot.setTag(null);
        this.requestRoot = (android.widget.RelativeLayout) bindings[2];
        this.requestRoot.setTag(null);
        // Slot 45 holds a binding rather than a view, so no tag is cleared; setContainedBinding
        // links it to this binding as a child.
        this.toolbarBinding = (LayoutToolbarBinding) bindings[45];
        setContainedBinding(this.toolbarBinding);
        this.noticeText = (android.widget.TextView) bindings[21];
        this.noticeText.setTag(null);
        this.muteText = (android.widget.TextView) bindings[22];
        this.muteText.setTag(null);
        this.roomCodeText = (android.widget.TextView) bindings[23];
        this.roomCodeText.setTag(null);
        this.songStatusText = (android.widget.TextView) bindings[25];
        this.songStatusText.setTag(null);
        this.songListRoot = (android.widget.RelativeLayout) bindings[26];
        this.songListRoot.setTag(null);
        this.songRecycler = (android.support.v7.widget.RecyclerView) bindings[27];
        this.songRecycler.setTag(null);
        this.totalNumText = (android.widget.TextView) bindings[28];
        this.totalNumText.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[35];
        this.titleText2.setTag(null);
        this.inviteText = (android.widget.TextView) bindings[37];
        this.inviteText.setTag(null);
        this.inviteIcon = (android.widget.ImageView) bindings[38];
        this.inviteIcon.setTag(null);
        this.attentionText = (android.widget.TextView) bindings[4];
        this.attentionText.setTag(null);
        this.micIconOne = (android.widget.ImageView) bindings[40];
        this.micIconOne.setTag(null);
        this.micIconTwo = (android.widget.ImageView) bindings[41];
        this.micIconTwo.setTag(null);
        this.micIconThree = (android.widget.ImageView) bindings[42];
        this.micIconThree.setTag(null);
        this.onWheatText = (android.widget.TextView) bindings[43];
        this.onWheatText.setTag(null);
        this.requestCountText = (android.widget.TextView) bindings[6];
        this.requestCountText.setTag(null);
        this.settingRoot = (android.widget.RelativeLayout) bindings[7];
        this.settingRoot.setTag(null);
        this.ownerNameText = (android.widget.TextView) bindings[8];
        this.ownerNameText.setTag(null);
        this.ownerStatusText = (android.widget.TextView) bindings[9];
        this.ownerStatusText.setTag(null);
        this.micAvatar.setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // Comes last because it uses toolbarBinding and schedules a pass that reads every view, so
        // all fields must be assigned first.
        invalidateAll();
    }

    /**
     * Setting only 0x100000 forces a full pass: every mask tested in executeBindings includes this
     * bit, and the one-time watcher and layout-manager setup tests it alone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        // Cascades so the included toolbar also rebinds everything.
        toolbarBinding.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included toolbar still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by the data-binding framework; a variable of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the only variable id this binding accepts, the same id passed to
        // notifyPropertyChanged in setViewModel.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.KtvModel) variable);
        } else {
            // Any other id is reported as not accepted, and nothing is marked dirty.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Takes any model, null included; with null, the next pass sets every bound text to null,
     * every command to null and every raw visibility to 0 (VISIBLE).
     */
    @Override
    public void setViewModel(@Nullable com.telteria.live.model.KtvModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80000 is in every mask in executeBindings, so each value is reread from the new
            // model and each observable is re-registered.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies listeners of this binding that variable 2 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included toolbar binding uses the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, and each case casts
     * to the type registered under that id, so the two lists must stay in step. An id outside 0 to
     * 18 returns false and does not cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnetly((android.databinding.ObservableField<com.telteria.live.bean.entity.SongRoomDetailEntity>) object, fieldId);
            case 1:
                return onChangeViewModelIsInputPanel((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelIsWheatTan((android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelRealTimeSong((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelStartChactType((android.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelMKtvItemThreeFansList((android.databinding.ObservableList<com.telteria.live.model.TopFanItemViewModel>) object, fieldId);
            case 7:
                return onChangeViewModelSongLength((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelTopPbservableList((android.databinding.ObservableList<com.telteria.live.model.KtvItemViewModel>) object, fieldId);
            case 9:
                return onChangeViewModelWhenWheatTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelRequestSongText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelRequestSong((android.databinding.ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelSongSetting((android.databinding.ObservableInt) object, fieldId);
            case 13:
                return onChangeViewModelNotice((android.databinding.ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelOnWheatText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15:
                return onChangeViewModelSongenetly((android.databinding.ObservableField<com.telteria.live.bean.entity.getMicorderListEntity.OnMircUserVoBean>) object, fieldId);
            case 16:
                return onChangeViewModelAttentionOwner((android.databinding.ObservableInt) object, fieldId);
            case 17:
                return onChangeViewModelSongType((android.databinding.ObservableInt) object, fieldId);
            case 18:
                return onChangeViewModelKtvRoomenetly((android.databinding.ObservableField<com.telteria.live.bean.entity.KtvCreateRoomEntity>) object, fieldId);
        }
        return false;
    }

    /**
     * Id 0 is viewModel.songRoomDetail. Only fieldId 0, meaning the whole value changed, sets bit
     * 0x1 and returns true so the framework reruns executeBindings; other field ids are ignored.
     * Every handler below follows this pattern with its own bit.
     */
    private boolean onChangeViewModelEnetly(android.databinding.ObservableField<com.telteria.live.bean.entity.SongRoomDetailEntity> ViewModelEnetly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1 is viewModel.inputVisibility; bit 0x2 makes the next pass reset inputPanel's
     * visibility.
     */
    private boolean onChangeViewModelIsInputPanel(android.databinding.ObservableInt ViewModelIsInputPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2 is viewModel.rechargeVisibility; bit 0x4 reapplies hostActionText's visibility.
     */
    private boolean onChangeViewModelIsWheatTan(android.databinding.ObservableInt ViewModelIsWheatTan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3 is viewModel.title2; bit 0x8 resets messageInput's text.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4 is viewModel.songTimeText; bit 0x10 resets label's text.
     */
    private boolean onChangeViewModelRealTimeSong(android.databinding.ObservableField<java.lang.String> ViewModelRealTimeSong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5 is viewModel.roomType; bit 0x20 recomputes the visibilities of messageList, requestRoot
     * and settingRoot.
     */
    private boolean onChangeViewModelStartChactType(android.databinding.ObservableInt ViewModelStartChactType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6 is viewModel.fansItems; bit 0x40 makes the next pass call setAdapter on fansRecycler
     * again.
     */
    private boolean onChangeViewModelMKtvItemThreeFansList(android.databinding.ObservableList<com.telteria.live.model.TopFanItemViewModel> ViewModelMKtvItemThreeFansList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7 is viewModel.remainTimeText; bit 0x80 resets roomCodeText.
     */
    private boolean onChangeViewModelSongLength(android.databinding.ObservableField<java.lang.String> ViewModelSongLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8 is viewModel.micorderItems; bit 0x100 makes the next pass call setAdapter on
     * songRecycler again.
     */
    private boolean onChangeViewModelTopPbservableList(android.databinding.ObservableList<com.telteria.live.model.KtvItemViewModel> ViewModelTopPbservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9 is viewModel.totalTimeText; bit 0x200 resets songStatusText.
     */
    private boolean onChangeViewModelWhenWheatTime(android.databinding.ObservableField<java.lang.String> ViewModelWhenWheatTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10 is viewModel.emptySongText; bit 0x400 resets guestNameText.
     */
    private boolean onChangeViewModelRequestSongText(android.databinding.ObservableField<java.lang.String> ViewModelRequestSongText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11 is viewModel.songCount; bit 0x800 recomputes the visibilities of lrcView and
     * guestLayout.
     */
    private boolean onChangeViewModelRequestSong(android.databinding.ObservableInt ViewModelRequestSong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12 is viewModel.pageVisibility; bit 0x1000 reapplies hostActionIcon's visibility.
     */
    private boolean onChangeViewModelSongSetting(android.databinding.ObservableInt ViewModelSongSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 13 is viewModel.noticeFlag; bit 0x2000 picks attentionText's background again.
     */
    private boolean onChangeViewModelNotice(android.databinding.ObservableInt ViewModelNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 14 is viewModel.onMicText; bit 0x4000 resets onWheatText.
     */
    private boolean onChangeViewModelOnWheatText(android.databinding.ObservableField<java.lang.String> ViewModelOnWheatText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 15 is viewModel.onMicUser; bit 0x8000 resets totalNumText and micAvatar.
     */
    private boolean onChangeViewModelSongenetly(android.databinding.ObservableField<com.telteria.live.bean.entity.getMicorderListEntity.OnMircUserVoBean> ViewModelSongenetly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 16 is viewModel.micState; bit 0x10000 reapplies ownerStatusText's visibility.
     */
    private boolean onChangeViewModelAttentionOwner(android.databinding.ObservableInt ViewModelAttentionOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 17 is viewModel.micorderVisibility; bit 0x20000 reapplies micRoot's visibility.
     */
    private boolean onChangeViewModelSongType(android.databinding.ObservableInt ViewModelSongType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 18 is viewModel.ktvCreateRoom; bit 0x40000 resets ownerStatusText's text.
     */
    private boolean onChangeViewModelKtvRoomenetly(android.databinding.ObservableField<com.telteria.live.bean.entity.KtvCreateRoomEntity> ViewModelKtvRoomenetly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: the first computes every needed value into locals, and the second
     * writes views, each guarded by the same mask as its value, so a view is touched only when its
     * own bit, 0x80000 or 0x100000 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        KtvModel viewModel = this.viewModel;
        ClickCommand playClickCommand;
        ClickCommand lyricClickCommand;
        ClickCommand rootClickCommand;
        String isAttentionString;
        int songTypeValue;
        String onlineMembersString;
        int isInputPanelValue;
        ClickCommand songListClickCommand;
        String userName;
        String guestUserName;
        String hostHeadUrl;
        String notice;
        String roomCodeString;
        String guestHeadUrl;
        String hostUserName;
        int settingRootVisibility;
        ClickCommand iconClickCommand;
        ClickCommand micOneClickCommand;
        ClickCommand inviteClickCommand;
        ClickCommand micAvatarClickCommand;
        ClickCommand muteClickCommand;
        ClickCommand ownerStatusClickCommand;
        ClickCommand micThreeClickCommand;
        ClickCommand labelClickCommand;
        ClickCommand onWheatClickCommand;
        ClickCommand singerAvatarClickCommand;
        ClickCommand micTwoClickCommand;
        ClickCommand attentionClickCommand;
        ClickCommand requestCountClickCommand;
        ClickCommand ownerNameClickCommand;
        int isWheatTanValue;
        String title;
        String realTimeSong;
        int startChactTypeValue;
        int messageListVisibility;
        ObservableList topList;
        String songLength;
        String whenWheatTime;
        String requestSongText;
        int requestSongValue;
        int lrcVisibility;
        int songSettingValue;
        Drawable attentionBackground;
        String onWheatTextValue;
        String micHeadUrl;
        String totalNum;
        int attentionOwnerValue;
        ItemBinding fansItemBinding;
        BindingRecyclerViewAdapter fansAdapter;
        ObservableList fansList;
        ItemBinding topItemBinding;
        ClickCommand pauseClickCommand;
        ClickCommand songSettingClickCommand;
        ClickCommand partnerAvatarClickCommand;
        BindingRecyclerViewAdapter topAdapter;
        ClickCommand micClickCommand;
        ClickCommand hostActionIconClickCommand;
        ClickCommand hostActionClickCommand;
        ClickCommand onlineMembersClickCommand;
        ClickCommand noticeClickCommand;
        // 0x1fffff covers bits 0 through 20, every bit mDirtyFlags can hold. When none is set, the
        // else branch nulls all locals and no view setter below runs, since each tests a bit
        // inside this range; only the toolbar binding is executed.
        if ((0x1fffffL & dirtyFlags) != 0L) {
            // 0x180040 is field bit 0x40 plus 0x80000 (new model) plus 0x100000 (full
            // invalidation); every later block's mask is built the same way from its own field
            // bit.
            if ((dirtyFlags & 0x180040L) != 0L) {
                if (viewModel != null) {
                    fansItemBinding = viewModel.fansItemBinding;
                    fansAdapter = viewModel.fansAdapter;
                    fansList = viewModel.fansItems;
                } else {
                    fansItemBinding = null;
                    fansAdapter = null;
                    fansList = null;
                }
                // Registers the list under id 6 so its changes reach onFieldChange, replacing any
                // list registered earlier under that id; a null list only drops the old
                // registration.
                updateRegistration(6, fansList);
            } else {
                fansItemBinding = null;
                fansAdapter = null;
                fansList = null;
            }
            if ((dirtyFlags & 0x180001L) != 0L) {
                ObservableField<SongRoomDetailEntity> enetlyField;
                if (viewModel != null) {
                    enetlyField = viewModel.songRoomDetail;
                } else {
                    enetlyField = null;
                }
                // Registered even when null, so a model without this field stops observing the
                // previous one.
                updateRegistration(0, enetlyField);
                SongRoomDetailEntity roomDetail;
                if (enetlyField != null) {
                    roomDetail = enetlyField.get();
                } else {
                    roomDetail = null;
                }
                SongRoomDetailEntity.GuestVOBean guestVO;
                SongRoomDetailEntity.HostVOBean hostVO;
                // Any missing link, whether model, field, entity, guest or host, leaves its
                // strings null, and the views then get null text or a null image URL.
                if (roomDetail != null) {
                    userName = roomDetail.getUserName();
                    guestVO = roomDetail.getGuestVO();
                    hostVO = roomDetail.getHostVO();
                    notice = roomDetail.getNotice();
                    roomCodeString = roomDetail.getRoomCodeText();
                    onlineMembersString = roomDetail.getOnlineMembersString();
                } else {
                    onlineMembersString = null;
                    userName = null;
                    guestVO = null;
                    hostVO = null;
                    notice = null;
                    roomCodeString = null;
                }
                if (guestVO != null) {
                    guestHeadUrl = guestVO.getHeadUrl();
                    guestUserName = guestVO.getUserName();
                } else {
                    guestUserName = null;
                    guestHeadUrl = null;
                }
                if (hostVO != null) {
                    hostUserName = hostVO.getUserName();
                    hostHeadUrl = hostVO.getHeadUrl();
                } else {
                    hostHeadUrl = null;
                    hostUserName = null;
                }
            } else {
                onlineMembersString = null;
                userName = null;
                guestUserName = null;
                hostHeadUrl = null;
                notice = null;
                roomCodeString = null;
                guestHeadUrl = null;
                hostUserName = null;
            }
            if ((dirtyFlags & 0x180002L) != 0L) {
                ObservableInt isInputPanel;
                if (viewModel != null) {
                    isInputPanel = viewModel.inputVisibility;
                } else {
                    isInputPanel = null;
                }
                updateRegistration(1, isInputPanel);
                if (isInputPanel != null) {
                    isInputPanelValue = isInputPanel.get();
                } else {
                    isInputPanelValue = 0;
                }
            } else {
                isInputPanelValue = 0;
            }
            // Commands are plain fields, not observables, so they are reread only for a new model
            // or a full invalidation; with no model every command is null.
            if ((dirtyFlags & 0x180000L) != 0L && viewModel != null) {
                playClickCommand = viewModel.cancelGuestsCommand;
                lyricClickCommand = viewModel.privacyCommand;
                songListClickCommand = viewModel.showMicorderCommand;
                iconClickCommand = viewModel.chooseCommand;
                ownerNameClickCommand = viewModel.privacyConfirmCommand;
                rootClickCommand = viewModel.loginCommand;
                hostActionClickCommand = viewModel.giftCommand;
                micOneClickCommand = viewModel.inputCommand;
                inviteClickCommand = viewModel.createCommand;
                pauseClickCommand = viewModel.hostBeLeftMicCommand;
                micAvatarClickCommand = viewModel.hostOnMicCommand;
                muteClickCommand = viewModel.prepareCommand;
                ownerStatusClickCommand = viewModel.attentionCommand;
                micThreeClickCommand = viewModel.shareCommand;
                labelClickCommand = viewModel.suspendCommand;
                micClickCommand = viewModel.hideMicorderCommand;
                onWheatClickCommand = viewModel.micToggleCommand;
                hostActionIconClickCommand = viewModel.hostCommand;
                singerAvatarClickCommand = viewModel.setHostCommand;
                songSettingClickCommand = viewModel.guestCommand;
                partnerAvatarClickCommand = viewModel.currentHostCommand;
                noticeClickCommand = viewModel.createRoomCommand;
                micTwoClickCommand = viewModel.agreeCommand;
                onlineMembersClickCommand = viewModel.reportCommand;
                attentionClickCommand = viewModel.switchCommand;
                requestCountClickCommand = viewModel.closeCommand;
            } else {
                requestCountClickCommand = null;
                ownerNameClickCommand = null;
                playClickCommand = null;
                rootClickCommand = null;
                hostActionClickCommand = null;
                lyricClickCommand = null;
                songListClickCommand = null;
                iconClickCommand = null;
                micOneClickCommand = null;
                inviteClickCommand = null;
                pauseClickCommand = null;
                micAvatarClickCommand = null;
                muteClickCommand = null;
                ownerStatusClickCommand = null;
                micThreeClickCommand = null;
                labelClickCommand = null;
                micClickCommand = null;
                onWheatClickCommand = null;
                hostActionIconClickCommand = null;
                singerAvatarClickCommand = null;
                songSettingClickCommand = null;
                partnerAvatarClickCommand = null;
                noticeClickCommand = null;
                micTwoClickCommand = null;
                onlineMembersClickCommand = null;
                attentionClickCommand = null;
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                ObservableInt isWheatTan;
                if (viewModel != null) {
                    isWheatTan = viewModel.rechargeVisibility;
                } else {
                    isWheatTan = null;
                }
                updateRegistration(2, isWheatTan);
                if (isWheatTan != null) {
                    isWheatTanValue = isWheatTan.get();
                } else {
                    isWheatTanValue = 0;
                }
            } else {
                isWheatTanValue = 0;
            }
            if ((dirtyFlags & 0x180008L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.title2;
                } else {
                    titleField = null;
                }
                updateRegistration(3, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x180010L) != 0L) {
                ObservableField<String> realTimeSongField;
                if (viewModel != null) {
                    realTimeSongField = viewModel.songTimeText;
                } else {
                    realTimeSongField = null;
                }
                updateRegistration(4, realTimeSongField);
                if (realTimeSongField != null) {
                    realTimeSong = realTimeSongField.get();
                } else {
                    realTimeSong = null;
                }
            } else {
                realTimeSong = null;
            }
            // Kept so the same test decides both the values here and the setters in the second
            // phase.
            long startChactTypeDirty = dirtyFlags & 0x180020L;
            if (startChactTypeDirty != 0L) {
                ObservableInt startChactType;
                if (viewModel != null) {
                    startChactType = viewModel.roomType;
                } else {
                    startChactType = null;
                }
                updateRegistration(5, startChactType);
                if (startChactType != null) {
                    startChactTypeValue = startChactType.get();
                } else {
                    startChactTypeValue = 0;
                }
                // Example, with VISIBLE 0, INVISIBLE 4 and GONE 8: roomType 8 gives messageList 0
                // and settingRoot 0 while requestRoot gets 8; roomType 0 gives messageList 8,
                // settingRoot 8 and requestRoot 0; roomType 4 gives messageList 8, settingRoot 0
                // and requestRoot 4.
                int typeIsGone;
                if (startChactTypeValue == 8) {
                    typeIsGone = 1;
                } else {
                    typeIsGone = 0;
                }
                int typeIsVisible;
                if (startChactTypeValue == 0) {
                    typeIsVisible = 1;
                } else {
                    typeIsVisible = 0;
                }
                if (startChactTypeDirty != 0L) {
                    if (typeIsGone != 0) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x180020L) != 0L) {
                    if (typeIsVisible != 0) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // the message list is shown only while the room type view is gone
                if (typeIsGone != 0) {
                    messageListVisibility = 0;
                } else {
                    messageListVisibility = 8;
                }
                // settingRoot is hidden only when roomType is 0.
                settingRootVisibility = typeIsVisible != 0 ? 8 : 0;
            } else {
                // These defaults are never applied, because the setters in the second phase test
                // the same mask.
                startChactTypeValue = 0;
                messageListVisibility = 0;
                settingRootVisibility = 0;
            }
            // Same pattern as the fans list, for the micorder list under id 8.
            if ((dirtyFlags & 0x180100L) != 0L) {
                if (viewModel != null) {
                    topAdapter = viewModel.micorderAdapter;
                    topList = viewModel.micorderItems;
                    topItemBinding = viewModel.micorderItemBinding;
                } else {
                    topList = null;
                    topItemBinding = null;
                    topAdapter = null;
                }
                updateRegistration(8, topList);
            } else {
                topList = null;
                topItemBinding = null;
                topAdapter = null;
            }
            if ((dirtyFlags & 0x180080L) != 0L) {
                ObservableField<String> songLengthField;
                if (viewModel != null) {
                    songLengthField = viewModel.remainTimeText;
                } else {
                    songLengthField = null;
                }
                updateRegistration(7, songLengthField);
                if (songLengthField != null) {
                    songLength = songLengthField.get();
                } else {
                    songLength = null;
                }
            } else {
                songLength = null;
            }
            if ((dirtyFlags & 0x180200L) != 0L) {
                ObservableField<String> whenWheatTimeField;
                if (viewModel != null) {
                    whenWheatTimeField = viewModel.totalTimeText;
                } else {
                    whenWheatTimeField = null;
                }
                updateRegistration(9, whenWheatTimeField);
                if (whenWheatTimeField != null) {
                    whenWheatTime = whenWheatTimeField.get();
                } else {
                    whenWheatTime = null;
                }
            } else {
                whenWheatTime = null;
            }
            if ((dirtyFlags & 0x180400L) != 0L) {
                ObservableField<String> requestSongTextField;
                if (viewModel != null) {
                    requestSongTextField = viewModel.emptySongText;
                } else {
                    requestSongTextField = null;
                }
                updateRegistration(10, requestSongTextField);
                if (requestSongTextField != null) {
                    requestSongText = requestSongTextField.get();
                } else {
                    requestSongText = null;
                }
            } else {
                requestSongText = null;
            }
            long requestSongDirty = dirtyFlags & 0x180800L;
            if (requestSongDirty != 0L) {
                ObservableInt requestSong;
                if (viewModel != null) {
                    requestSong = viewModel.songCount;
                } else {
                    requestSong = null;
                }
                updateRegistration(11, requestSong);
                if (requestSong != null) {
                    requestSongValue = requestSong.get();
                } else {
                    requestSongValue = 0;
                }
                // Starts as GONE and changes only in the single case below.
                lrcVisibility = 8;
                int requestSongGone;
                // Example: songCount 8 makes lrcView 0 (VISIBLE) while guestLayout gets 8 (GONE);
                // songCount 0 makes lrcView 8 while guestLayout gets 0, so the two views are never
                // both shown for these values.
                if (requestSongValue == 8) {
                    requestSongGone = 1;
                } else {
                    requestSongGone = 0;
                }
                if (requestSongDirty != 0L) {
                    if (requestSongGone != 0) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // the lyrics are shown only while the requested song view is gone
                if (requestSongGone != 0) {
                    lrcVisibility = 0;
                }
            } else {
                requestSongValue = 0;
                lrcVisibility = 0;
            }
            if ((dirtyFlags & 0x181000L) != 0L) {
                ObservableInt songSetting;
                if (viewModel != null) {
                    songSetting = viewModel.pageVisibility;
                } else {
                    songSetting = null;
                }
                updateRegistration(12, songSetting);
                if (songSetting != null) {
                    songSettingValue = songSetting.get();
                } else {
                    songSettingValue = 0;
                }
            } else {
                songSettingValue = 0;
            }
            // The attention button background follows viewModel.noticeFlag. 0 selects
            // bg_semicircle_org_4d and any other value selects bg_semicircle_white_4d. A missing
            // view model or field counts as 0, so it shows the org drawable.
            long noticeDirty = dirtyFlags & 0x182000L;
            if (noticeDirty != 0L) {
                ObservableInt noticeField;
                if (viewModel != null) {
                    noticeField = viewModel.noticeFlag;
                } else {
                    noticeField = null;
                }
                updateRegistration(13, noticeField);
                int noticeIsZero;
                if ((noticeField != null ? noticeField.get() : 0) == 0) {
                    noticeIsZero = 1;
                } else {
                    noticeIsZero = 0;
                }
                if (noticeDirty != 0L) {
                    if (noticeIsZero != 0) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                TextView backgroundView;
                int backgroundRes;
                if (noticeIsZero != 0) {
                    backgroundView = attentionText;
                    backgroundRes = com.telteria.live.R.drawable.bg_semicircle_org_4d;
                } else {
                    backgroundView = attentionText;
                    backgroundRes = com.telteria.live.R.drawable.bg_semicircle_white_4d;
                }
                // Both branches resolve against attentionText, so only the drawable resource
                // differs.
                attentionBackground = getDrawableFromResource(backgroundView, backgroundRes);
            } else {
                attentionBackground = null;
            }
            if ((dirtyFlags & 0x184000L) != 0L) {
                ObservableField<String> onWheatTextField;
                if (viewModel != null) {
                    onWheatTextField = viewModel.onMicText;
                } else {
                    onWheatTextField = null;
                }
                updateRegistration(14, onWheatTextField);
                if (onWheatTextField != null) {
                    onWheatTextValue = onWheatTextField.get();
                } else {
                    onWheatTextValue = null;
                }
            } else {
                onWheatTextValue = null;
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                ObservableField<getMicorderListEntity.OnMircUserVoBean> songenetly;
                if (viewModel != null) {
                    songenetly = viewModel.onMicUser;
                } else {
                    songenetly = null;
                }
                updateRegistration(15, songenetly);
                getMicorderListEntity.OnMircUserVoBean micUser;
                if (songenetly != null) {
                    micUser = songenetly.get();
                } else {
                    micUser = null;
                }
                // With no on-mic user, totalNumText gets null text and micAvatar gets a null URL.
                if (micUser != null) {
                    totalNum = micUser.getGetTotalNum();
                    micHeadUrl = micUser.getHeadUrl();
                } else {
                    micHeadUrl = null;
                    totalNum = null;
                }
            } else {
                micHeadUrl = null;
                totalNum = null;
            }
            if ((dirtyFlags & 0x190000L) != 0L) {
                ObservableInt attentionOwner;
                if (viewModel != null) {
                    attentionOwner = viewModel.micState;
                } else {
                    attentionOwner = null;
                }
                updateRegistration(16, attentionOwner);
                if (attentionOwner != null) {
                    attentionOwnerValue = attentionOwner.get();
                } else {
                    attentionOwnerValue = 0;
                }
            } else {
                attentionOwnerValue = 0;
            }
            if ((dirtyFlags & 0x1a0000L) != 0L) {
                ObservableInt songType;
                if (viewModel != null) {
                    songType = viewModel.micorderVisibility;
                } else {
                    songType = null;
                }
                updateRegistration(17, songType);
                if (songType != null) {
                    songTypeValue = songType.get();
                } else {
                    songTypeValue = 0;
                }
            } else {
                songTypeValue = 0;
            }
            if ((dirtyFlags & 0x1c0000L) != 0L) {
                ObservableField<KtvCreateRoomEntity> ktvRoomenetly;
                if (viewModel != null) {
                    ktvRoomenetly = viewModel.ktvCreateRoom;
                } else {
                    ktvRoomenetly = null;
                }
                updateRegistration(18, ktvRoomenetly);
                KtvCreateRoomEntity room;
                if (ktvRoomenetly != null) {
                    room = ktvRoomenetly.get();
                } else {
                    room = null;
                }
                // ownerStatusText's text comes from this entity, while its visibility comes from
                // micState in a separate block.
                if (room != null) {
                    isAttentionString = room.getIsAttentionString();
                } else {
                    isAttentionString = null;
                }
            } else {
                isAttentionString = null;
            }
        } else {
            title = null;
            iconClickCommand = null;
            labelClickCommand = null;
            singerAvatarClickCommand = null;
            pauseClickCommand = null;
            partnerAvatarClickCommand = null;
            songSettingClickCommand = null;
            onlineMembersClickCommand = null;
            playClickCommand = null;
            hostActionIconClickCommand = null;
            rootClickCommand = null;
            hostActionClickCommand = null;
            lyricClickCommand = null;
            micClickCommand = null;
            fansItemBinding = null;
            fansList = null;
            fansAdapter = null;
            topItemBinding = null;
            topList = null;
            topAdapter = null;
            noticeClickCommand = null;
            muteClickCommand = null;
            songListClickCommand = null;
            inviteClickCommand = null;
            attentionClickCommand = null;
            micOneClickCommand = null;
            micTwoClickCommand = null;
            micThreeClickCommand = null;
            onWheatClickCommand = null;
            requestCountClickCommand = null;
            ownerNameClickCommand = null;
            ownerStatusClickCommand = null;
            micAvatarClickCommand = null;
            realTimeSong = null;
            guestUserName = null;
            guestHeadUrl = null;
            hostUserName = null;
            hostHeadUrl = null;
            roomCodeString = null;
            onlineMembersString = null;
            notice = null;
            userName = null;
            requestSongText = null;
            songLength = null;
            whenWheatTime = null;
            totalNum = null;
            micHeadUrl = null;
            attentionBackground = null;
            onWheatTextValue = null;
            isAttentionString = null;
            messageListVisibility = 0;
            startChactTypeValue = 0;
            settingRootVisibility = 0;
            isInputPanelValue = 0;
            lrcVisibility = 0;
            requestSongValue = 0;
            isWheatTanValue = 0;
            songSettingValue = 0;
            songTypeValue = 0;
            attentionOwnerValue = 0;
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            // One-way write of title2 into messageInput; messageInput's own edits go to
            // etTextWatcher, attached in the block below.
            TextViewBindingAdapter.setText(messageInput, title);
        }
        // Runs only on the 0x100000 bit, from invalidateAll, so setViewModel alone does not attach
        // the watchers or layout managers again. The before, on and after callbacks are null, so
        // each text change reaches only the inverse-binding listener.
        if ((dirtyFlags & 0x100000L) != 0L) {
            EditText messageInputView = messageInput;
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(messageInputView, beforeTextChanged, onTextChanged, afterTextChanged, etTextWatcher);
            TextViewBindingAdapter.setTextWatcher(label, beforeTextChanged, onTextChanged, afterTextChanged, etSearchWatcher);
            // LayoutManagers.linear takes orientation then reverseLayout: 0 is horizontal and true
            // lays the fans out in reverse, while songRecycler below gets a horizontal layout in
            // normal order.
            BindingRecyclerViewAdapters.setLayoutManager(fansRecycler, LayoutManagers.linear(0, true));
            TextViewBindingAdapter.setTextWatcher(hostNameText, beforeTextChanged, onTextChanged, afterTextChanged, titleTextWatcher);
            TextViewBindingAdapter.setTextWatcher(onlineMembersText, beforeTextChanged, onTextChanged, afterTextChanged, onlineTextWatcher);
            TextViewBindingAdapter.setTextWatcher(roomCodeText, beforeTextChanged, onTextChanged, afterTextChanged, requestTextWatcher);
            BindingRecyclerViewAdapters.setLayoutManager(songRecycler, LayoutManagers.linear(0, false));
            TextViewBindingAdapter.setTextWatcher(totalNumText, beforeTextChanged, onTextChanged, afterTextChanged, noticeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(titleText2, beforeTextChanged, onTextChanged, afterTextChanged, songTextWatcher);
            TextViewBindingAdapter.setTextWatcher(onWheatText, beforeTextChanged, onTextChanged, afterTextChanged, wheatTextWatcher);
            TextViewBindingAdapter.setTextWatcher(ownerNameText, beforeTextChanged, onTextChanged, afterTextChanged, roomCodeTextWatcher);
        }
        // Commands are rebound only with a new model or a full invalidation. rootClickCommand goes
        // to four views (giftIcon, actRoot, requestRoot and settingRoot), and noticeClickCommand
        // to both noticeText and inviteIcon.
        if ((dirtyFlags & 0x180000L) != 0L) {
            BindingAdapters.onClickCommand(icon, iconClickCommand, false);
            BindingAdapters.onClickCommand(label, labelClickCommand, false);
            BindingAdapters.onClickCommand(giftIcon, rootClickCommand, false);
            BindingAdapters.onClickCommand(singerAvatar, singerAvatarClickCommand, false);
            BindingAdapters.onClickCommand(playIcon, playClickCommand, false);
            BindingAdapters.onClickCommand(pauseIcon, pauseClickCommand, false);
            BindingAdapters.onClickCommand(partnerAvatar, partnerAvatarClickCommand, false);
            BindingAdapters.onClickCommand(lyricText, lyricClickCommand, false);
            BindingAdapters.onClickCommand(actRoot, rootClickCommand, false);
            BindingAdapters.onClickCommand(songSettingRoot, songSettingClickCommand, false);
            BindingAdapters.onClickCommand(onlineMembersText, onlineMembersClickCommand, false);
            BindingAdapters.onClickCommand(hostActionText, hostActionClickCommand, false);
            BindingAdapters.onClickCommand(hostActionIcon, hostActionIconClickCommand, false);
            BindingAdapters.onClickCommand(micRoot, micClickCommand, false);
            BindingAdapters.onClickCommand(requestRoot, rootClickCommand, false);
            // Gives the toolbar the same model, null included, whenever this binding gets a new
            // one.
            toolbarBinding.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(noticeText, noticeClickCommand, false);
            BindingAdapters.onClickCommand(muteText, muteClickCommand, false);
            BindingAdapters.onClickCommand(songListRoot, songListClickCommand, false);
            BindingAdapters.onClickCommand(inviteText, inviteClickCommand, false);
            BindingAdapters.onClickCommand(inviteIcon, noticeClickCommand, false);
            BindingAdapters.onClickCommand(attentionText, attentionClickCommand, false);
            BindingAdapters.onClickCommand(micIconOne, micOneClickCommand, false);
            BindingAdapters.onClickCommand(micIconTwo, micTwoClickCommand, false);
            BindingAdapters.onClickCommand(micIconThree, micThreeClickCommand, false);
            BindingAdapters.onClickCommand(onWheatText, onWheatClickCommand, false);
            BindingAdapters.onClickCommand(requestCountText, requestCountClickCommand, false);
            BindingAdapters.onClickCommand(settingRoot, rootClickCommand, false);
            BindingAdapters.onClickCommand(ownerNameText, ownerNameClickCommand, false);
            BindingAdapters.onClickCommand(ownerStatusText, ownerStatusClickCommand, false);
            BindingAdapters.onClickCommand(micAvatar, micAvatarClickCommand, false);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            TextViewBindingAdapter.setText(label, realTimeSong);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            messageList.setVisibility(messageListVisibility);
            // The raw roomType value is passed as a visibility constant, unlike the two derived
            // visibilities beside it.
            requestRoot.setVisibility(startChactTypeValue);
            settingRoot.setVisibility(settingRootVisibility);
        }
        // All eight room-detail values share bit 0x1, so any change to songRoomDetail rewrites all
        // of them together.
        if ((dirtyFlags & 0x180001L) != 0L) {
            TextViewBindingAdapter.setText(titleText, guestUserName);
            ImageBindingAdapter.setKtvImageUri(singerAvatar, guestHeadUrl);
            TextViewBindingAdapter.setText(timeText, hostUserName);
            ImageBindingAdapter.setKtvImageUri(partnerAvatar, hostHeadUrl);
            TextViewBindingAdapter.setText(hostNameText, roomCodeString);
            TextViewBindingAdapter.setText(onlineMembersText, onlineMembersString);
            TextViewBindingAdapter.setText(titleText2, notice);
            TextViewBindingAdapter.setText(ownerNameText, userName);
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            inputPanel.setVisibility(isInputPanelValue);
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
            lrcView.setVisibility(lrcVisibility);
            guestLayout.setVisibility(requestSongValue);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            // No item ids or view-holder factory are given, so only the item binding, list and
            // adapter from the model are used.
            BindingRecyclerViewAdapters.setAdapter(fansRecycler, fansItemBinding, fansList, fansAdapter, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            hostActionText.setVisibility(isWheatTanValue);
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
            hostActionIcon.setVisibility(songSettingValue);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            TextViewBindingAdapter.setText(guestNameText, requestSongText);
        }
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            // micorderVisibility's raw value becomes micRoot's visibility.
            micRoot.setVisibility(songTypeValue);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            TextViewBindingAdapter.setText(roomCodeText, songLength);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            TextViewBindingAdapter.setText(songStatusText, whenWheatTime);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(songRecycler, topItemBinding, topList, topAdapter, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            TextViewBindingAdapter.setText(totalNumText, totalNum);
            ImageBindingAdapter.setKtvImageUri(micAvatar, micHeadUrl);
        }
        if ((dirtyFlags & 0x182000L) != 0L) {
            ViewBindingAdapter.setBackground(attentionText, attentionBackground);
        }
        if ((dirtyFlags & 0x184000L) != 0L) {
            TextViewBindingAdapter.setText(onWheatText, onWheatTextValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            TextViewBindingAdapter.setText(ownerStatusText, isAttentionString);
        }
        if ((dirtyFlags & 0x190000L) != 0L) {
            ownerStatusText.setVisibility(attentionOwnerValue);
        }
        // Runs last so the toolbar binds after its view model was set above in this same pass.
        executeBindingsOn(toolbarBinding);
    }
}
