/*
 * Binds a ChactModel view model to a live-room layout and keeps its views in step with the model's
 * observable fields. One bit of dirtyFlags stands for each of twenty observed fields, one for a
 * new view model and one for a full rebind. onFieldChange and setViewModel set bits and request a
 * rebind. executeBindings then takes and clears the bits under a lock and touches only the views
 * whose mask matches. An included toolbar binding gets the same view model and has every
 * invalidate, pending check, lifecycle owner and execution pass forwarded to it.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.orzangleli.xdanmuku.DanmuContainerView;
import com.telteria.live.bean.entity.selectRoomRootEntity;
import com.telteria.live.imUtils.InputPanel;
import com.telteria.live.imUtils.gift.GiftView;
import com.telteria.live.model.ChactModel;
import com.telteria.live.view.LiveVerticalSeekBar;
import com.telteria.live.view.lrc.impl.LrcView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Holds the views of the layout that the superclass does not already hold, the included toolbar
 * binding, eight inverse binding listeners and the dirty bits. It implements the superclass's
 * variable, field-change and binding hooks for a single variable, the view model, whose variable
 * id is 2.
 */
public class ChactLayoutBinding extends ActChactBinding {

    /**
     * Describes the one included layout. mapBindings reads it to know which slot of the
     * bound-views array takes the toolbar binding rather than a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots in the bound-views array for views that have an id and are not
     * located by a binding tag. mapBindings places each view found under one of these ids at the
     * listed slot.
     */
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // 48 is the size of the bound-views array, slots 0 to 47, and matches the count that the
        // public constructor passes to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(48);
        // The toolbar layout is included under the view at slot 2, the RelativeLayout later stored
        // as accompanyLayout. Its binding goes in slot 37, which the constructor casts to
        // LayoutToolbarBinding.
        includedLayouts.setIncludes(
                2,
                new String[]{"layout_toolbar"},
                new int[]{37},
                new int[]{com.telteria.live.R.layout.layout_toolbar});
        // Slots 38 to 47 come only from these ids. The constructor hands all ten to the
        // superclass: the room layout, cover, cover image, no-song text, both seek bars, danmaku
        // container, gift view and both SVGA views.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(com.telteria.live.R.id.act_live_rl, 38);
        viewIndexMap.put(com.telteria.live.R.id.live_cover, 39);
        viewIndexMap.put(com.telteria.live.R.id.live_cover_im, 40);
        viewIndexMap.put(com.telteria.live.R.id.chact_no_song, 41);
        viewIndexMap.put(com.telteria.live.R.id.seekBar, 42);
        viewIndexMap.put(com.telteria.live.R.id.photograph_light_seek, 43);
        viewIndexMap.put(com.telteria.live.R.id.danmuContainerView, 44);
        viewIndexMap.put(com.telteria.live.R.id.giftView, 45);
        viewIndexMap.put(com.telteria.live.R.id.svga, 46);
        viewIndexMap.put(com.telteria.live.R.id.enter_the_svga, 47);
    }

    // views
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final ImageView closeImage;
    /**
     * Package-private, not private, like roomMemberCountText, realTimeSongText, requestSongText,
     * onWheatText and attentionText. Each of those six views also gets an inverse listener in
     * executeBindings.
     */
    @NonNull
    final TextView roomIdText;
    @NonNull
    final TextView roomMemberCountText;
    @NonNull
    private final RelativeLayout roomInfoLayout;
    @NonNull
    private final TextView seatStatusText;
    @NonNull
    private final ImageView songIcon;
    @NonNull
    private final LinearLayout songLayout;
    @NonNull
    private final TextView topSongText;
    @NonNull
    private final RelativeLayout accompanyLayout;
    @NonNull
    private final RelativeLayout tagLayout;
    /**
     * Set from slot 37. Every invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings call on this binding is also passed on to it.
     */
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final TextView lyricText;
    @NonNull
    final TextView realTimeSongText;
    @NonNull
    private final TextView songLengthText;
    @NonNull
    final TextView requestSongText;
    /**
     * Shows the view model's chatItems list through chatAdapter and itemBinding, laid out as a
     * four-column grid set on the first full rebind.
     */
    @NonNull
    private final RecyclerView topList;
    @NonNull
    private final LinearLayout topListLayout;
    @NonNull
    private final TextView noticeText2;
    @NonNull
    private final ImageView wheatIcon;
    @NonNull
    private final ImageView shareIcon;
    @NonNull
    private final ImageView settingIcon;
    @NonNull
    final TextView onWheatText;
    @NonNull
    private final TextView volumeText;
    @NonNull
    private final TextView broadcastText;
    @NonNull
    private final RelativeLayout attentionLayout;
    @NonNull
    private final TextView ownerNameText;
    @NonNull
    final TextView attentionText;
    // inverse binding listeners for the two-way bound text views
    private InverseBindingListener editTextListener = new RoomTitleListener(this);
    /**
     * In executeBindings these listeners are attached, in order, to messageInput, timeText,
     * roomIdText, roomMemberCountText, realTimeSongText, requestSongText, onWheatText and
     * attentionText. Each gets this binding in its constructor, and the text watcher calls it
     * after every text change of its view.
     */
    private InverseBindingListener hostInputListener = new TotalDurationListener(this);
    private InverseBindingListener titleListener = new RoomIdListener(this);
    private InverseBindingListener searchListener = new RoomMemberCountListener(this);
    private InverseBindingListener roomInputListener = new SongModeListener(this);
    private InverseBindingListener noticeListener = new DurationListener(this);
    private InverseBindingListener ownerListener = new OnMicListener(this);
    private InverseBindingListener songTextListener = new AttentionListener(this);
    // one bit per observed field, plus the view model and the initial full rebind
    private long dirtyFlags = -1L;

    /**
     * Receives the views already found by mapBindings and indexed by slot. Slots 1, 3, 5, 19, 22,
     * 23, 29, 30, 33 and 38 to 47 go to the superclass's fields, and the rest are cast and stored
     * here, so each slot's view type must match its cast.
     */
    private ChactLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 20 is the number of local field ids, 0 to 19, that onFieldChange and updateRegistration
        // use for the observables.
        super(bindingComponent, root, 20
                , (ImageView) objects[1]
                , (RelativeLayout) objects[38]
                , (EditText) objects[5]
                , (ImageView) objects[33]
                , (TextView) objects[41]
                , (RelativeLayout) objects[0]
                , (TextView) objects[23]
                , (TextView) objects[22]
                , (ListView) objects[29]
                , (DanmuContainerView) objects[44]
                , (SVGAImageView) objects[47]
                , (GiftView) objects[45]
                , (RelativeLayout) objects[39]
                , (ImageView) objects[40]
                , (InputPanel) objects[30]
                , (TextView) objects[3]
                , (LrcView) objects[19]
                , (LiveVerticalSeekBar) objects[43]
                , (SeekBar) objects[42]
                , (SVGAImageView) objects[46]
        );
        // Clears the tags that mapBindings used to find the tagged views. This frees the tags for
        // the app and avoids matching these views a second time.
        this.backImage.setTag(null);
        this.messageInput.setTag(null);
        this.sendImage.setTag(null);
        this.bottomBar.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.messageList.setTag(null);
        this.inputPanel.setTag(null);
        this.noticeText.setTag(null);
        this.chactLrcView.setTag(null);
        // Each view from here on is taken from its fixed slot and has its tag cleared in the same
        // way.
        this.avatarImage = (ImageView) objects[10];
        this.avatarImage.setTag(null);
        this.closeImage = (ImageView) objects[11];
        this.closeImage.setTag(null);
        this.roomIdText = (TextView) objects[12];
        this.roomIdText.setTag(null);
        this.roomMemberCountText = (TextView) objects[13];
        this.roomMemberCountText.setTag(null);
        this.roomInfoLayout = (RelativeLayout) objects[14];
        this.roomInfoLayout.setTag(null);
        this.seatStatusText = (TextView) objects[15];
        this.seatStatusText.setTag(null);
        this.songIcon = (ImageView) objects[16];
        this.songIcon.setTag(null);
        this.songLayout = (LinearLayout) objects[17];
        this.songLayout.setTag(null);
        this.topSongText = (TextView) objects[18];
        this.topSongText.setTag(null);
        this.accompanyLayout = (RelativeLayout) objects[2];
        this.accompanyLayout.setTag(null);
        this.tagLayout = (RelativeLayout) objects[20];
        this.tagLayout.setTag(null);
        // setContainedBinding ties the toolbar binding to this one as its parent. It is not a
        // View, so no tag is cleared.
        this.toolbarBinding = (LayoutToolbarBinding) objects[37];
        setContainedBinding(this.toolbarBinding);
        this.lyricText = (TextView) objects[21];
        this.lyricText.setTag(null);
        this.realTimeSongText = (TextView) objects[24];
        this.realTimeSongText.setTag(null);
        this.songLengthText = (TextView) objects[25];
        this.songLengthText.setTag(null);
        this.requestSongText = (TextView) objects[26];
        this.requestSongText.setTag(null);
        this.topList = (RecyclerView) objects[27];
        this.topList.setTag(null);
        this.topListLayout = (LinearLayout) objects[28];
        this.topListLayout.setTag(null);
        this.noticeText2 = (TextView) objects[31];
        this.noticeText2.setTag(null);
        this.wheatIcon = (ImageView) objects[32];
        this.wheatIcon.setTag(null);
        this.shareIcon = (ImageView) objects[34];
        this.shareIcon.setTag(null);
        this.settingIcon = (ImageView) objects[35];
        this.settingIcon.setTag(null);
        this.onWheatText = (TextView) objects[36];
        this.onWheatText.setTag(null);
        this.volumeText = (TextView) objects[4];
        this.volumeText.setTag(null);
        this.broadcastText = (TextView) objects[6];
        this.broadcastText.setTag(null);
        this.attentionLayout = (RelativeLayout) objects[7];
        this.attentionLayout.setTag(null);
        this.ownerNameText = (TextView) objects[8];
        this.ownerNameText.setTag(null);
        this.attentionText = (TextView) objects[9];
        this.attentionText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Runs only after every view field is set, because it marks the full-rebind bit and calls
        // invalidateAll on toolbarBinding, which must already be assigned. It replaces the -1
        // start value of dirtyFlags with 0x200000.
        invalidateAll();
    }

    public ChactLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 48-slot array by tag, by the
        // includedLayouts entry and by viewIndexMap. The private constructor then takes its views
        // from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, includedLayouts, viewIndexMap));
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed, so bits still pending are replaced by the full-rebind
        // bit 0x200000. That bit matches every mask in executeBindings, so the next pass redoes
        // all the work anyway.
        synchronized (this) {
            dirtyFlags = 0x200000L;
        }
        // The included toolbar is invalidated too, so its views are redone along with this
        // layout's.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag read is under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar binding also counts, even when none of this binding's own bits are
        // set.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the view model. Any other id is ignored and false is returned, so the
        // caller can tell that the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((ChactModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChactModel viewModel) {
        // The field is written before the bit is set. The next executeBindings then reads the new
        // model when it sees 0x100000.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x100000 is in the mask of every block in executeBindings. A new model, or a
            // null one, therefore re-reads every observed field, re-registers each observable and
            // rebinds all click commands.
            dirtyFlags |= 0x100000L;
        }
        // Tells observers of this binding that property 2, the view model, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the toolbar binding so both bindings follow the same
        // owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the number given to updateRegistration in executeBindings, and each
        // handler sets bit 1 << localFieldId. For example, id 12, songModeText, sets 0x1000. An id
        // outside 0 to 19 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnetly((ObservableField<selectRoomRootEntity>) object, fieldId);
            case 1:
                return onChangeViewModelIsInputPanel((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelIsWheatTan((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelRealTimeSong((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelStartChactType((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelTheVolume((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelSongLength((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelIsBroadcaster((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelTopPbservableList((ObservableList<com.telteria.live.model.OnlineUserItemViewModel>) object, fieldId);
            case 10:
                return onChangeViewModelIsSong((ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelIsOnWheat((ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelIsAccompany((ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelSongControl((ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelRequestSongText((ObservableInt) object, fieldId);
            case 15:
                return onChangeViewModelRequestSong((ObservableInt) object, fieldId);
            case 16:
                return onChangeViewModelNotice((ObservableInt) object, fieldId);
            case 17:
                return onChangeViewModelOnWheatText((ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeViewModelAttentionOwner((ObservableInt) object, fieldId);
            case 19:
                return onChangeViewModelSongType((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the observable as a whole has changed. Any other fieldId returns false and
     * sets no bit. Bit 0x1 reruns only the room-text block, which sets roomIdText,
     * roomMemberCountText, ownerNameText and attentionText.
     */
    private boolean onChangeViewModelEnetly(ObservableField<selectRoomRootEntity> viewModelEnetly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is micSeatVisible. Its bit 0x2 reruns only the inputPanel visibility.
     */
    private boolean onChangeViewModelIsInputPanel(ObservableInt viewModelIsInputPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 is emptyVisible. Its bit 0x4 reruns only the seatStatusText visibility.
     */
    private boolean onChangeViewModelIsWheatTan(ObservableInt viewModelIsWheatTan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 is roomTitle. Its bit 0x8 rewrites only the messageInput text.
     */
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 is totalDurationText. Its bit 0x10 rewrites only the timeText text.
     */
    private boolean onChangeViewModelRealTimeSong(ObservableField<java.lang.String> viewModelRealTimeSong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 is uploadTarget. Its bit 0x20 recomputes the visibility of messageList,
     * accompanyLayout and attentionLayout together.
     */
    private boolean onChangeViewModelStartChactType(ObservableInt viewModelStartChactType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 is onlineListVisible. Its bit 0x40 drives the topListLayout visibility.
     */
    private boolean onChangeViewModelTheVolume(ObservableInt viewModelTheVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSongLength(ObservableField<java.lang.String> viewModelSongLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 is ownerPanelVisible. Its bit 0x100 updates avatarImage, topSongText and the
     * opposite visibility of onWheatText.
     */
    private boolean onChangeViewModelIsBroadcaster(ObservableInt viewModelIsBroadcaster, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 is the chatItems list. Only a callback with fieldId 0 marks bit 0x200, and that
     * bit makes executeBindings hand the list and adapter to topList again.
     */
    private boolean onChangeViewModelTopPbservableList(ObservableList<com.telteria.live.model.OnlineUserItemViewModel> viewModelTopPbservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSong(ObservableInt viewModelIsSong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11 is applyVisible. Its bit 0x800 sets the visibility of sendImage and wheatIcon
     * together.
     */
    private boolean onChangeViewModelIsOnWheat(ObservableInt viewModelIsOnWheat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12 is songModeText. Its bit 0x1000 rewrites the realTimeSongText text.
     */
    private boolean onChangeViewModelIsAccompany(ObservableField<java.lang.String> viewModelIsAccompany, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSongControl(ObservableInt viewModelSongControl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRequestSongText(ObservableInt viewModelRequestSongText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRequestSong(ObservableInt viewModelRequestSong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16 is notifyFlag. Its bit 0x10000 picks the background drawable of volumeText.
     */
    private boolean onChangeViewModelNotice(ObservableInt viewModelNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOnWheatText(ObservableField<java.lang.String> viewModelOnWheatText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 18 is loadingVisible. Its bit 0x40000 sets only the attentionText visibility.
     */
    private boolean onChangeViewModelAttentionOwner(ObservableInt viewModelAttentionOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 19 is songPanelVisible. Its bit 0x80000 is the highest field bit and sits just
     * below the view-model bit 0x100000.
     */
    private boolean onChangeViewModelSongType(ObservableInt viewModelSongType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets a fresh bit in the field and is handled by the next pass, not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        ChactModel viewModel = this.mViewModel;
        // These start as null or 0 and keep those values when the model or a field is null. Views
        // are then given null text, and where they take a field's value directly they get 0, which
        // is View.VISIBLE.
        String roomIdText = null;
        String roomName = null;
        String isAttentionRoom = null;
        String roomMemberCount = null;
        BindingCommand requestMuteCommand = null;
        BindingCommand closePanelCommand = null;
        BindingCommand privacyCommand = null;
        BindingCommand cancelSongCommand = null;
        BindingCommand ownerNameCommand = null;
        BindingCommand attentionCommand = null;
        BindingCommand pageCommand = null;
        BindingCommand shareCommand = null;
        BindingCommand hideKeyboardCommand = null;
        BindingCommand accompanyTextCommand = null;
        BindingCommand toggleAttentionCommand = null;
        BindingCommand giftCommand = null;
        BindingCommand toggleAccompanyCommand = null;
        BindingCommand hideControlsCommand = null;
        BindingCommand showSongPanelCommand = null;
        BindingCommand showMuteCommand = null;
        BindingCommand exitCommand = null;
        BindingCommand showSongCommand = null;
        BindingCommand confirmCoverCommand = null;
        BindingCommand toggleMuteCommand = null;
        BindingCommand broadcastCommand = null;
        int isInputPanelValue = 0;
        int isWheatTanValue = 0;
        String titleValue = null;
        String realTimeSongValue = null;
        int startChactTypeValue = 0;
        int messageListVisibility = 0;
        int attentionLayoutVisibility = 0;
        BindingRecyclerViewAdapter topAdapter = null;
        ObservableList topPbservableList = null;
        ItemBinding topItemBinding = null;
        int theVolumeValue = 0;
        String songLengthValue = null;
        int isBroadcasterValue = 0;
        int onWheatTextVisibility = 0;
        int isSongValue = 0;
        int isOnWheatValue = 0;
        String isAccompanyValue = null;
        int songControlValue = 0;
        int requestSongTextValue = 0;
        int lrcVisibility = 0;
        Drawable noticeBackground = null;
        String onWheatTextValue = null;
        int attentionOwnerValue = 0;
        int songTypeValue = 0;

        // 0x3fffff covers bits 0 to 21, the twenty field bits plus the view-model and full-rebind
        // bits. Each inner block tests 0x300000 together with its own field bit.
        if ((dirtyFlags & 0x3fffffL) != 0L) {
            // Example: if only selectedRoom changed, dirtyFlags is 0x1. 0x1 & 0x300001 is
            // non-zero, so this block runs, while 0x1 & 0x300002 is 0 and the micSeatVisible block
            // is skipped.
            if ((dirtyFlags & 0x300001L) != 0L) {
                ObservableField<selectRoomRootEntity> viewModelEnetly = null;
                if (viewModel != null) {
                    viewModelEnetly = viewModel.selectedRoom;
                }
                // Moves the listener for local id 0 to the current observable, or drops it when
                // the value is null. Later changes of selectedRoom then reach
                // onChangeViewModelEnetly.
                updateRegistration(0, viewModelEnetly);
                selectRoomRootEntity viewModelEnetlyGet = null;
                if (viewModelEnetly != null) {
                    viewModelEnetlyGet = viewModelEnetly.get();
                }
                // With no room entity, all four strings stay null and the four text views are
                // cleared.
                if (viewModelEnetlyGet != null) {
                    roomName = viewModelEnetlyGet.getName();
                    isAttentionRoom = viewModelEnetlyGet.getIsAttentionRoom();
                    roomMemberCount = viewModelEnetlyGet.getRoomMemberCountString();
                    roomIdText = viewModelEnetlyGet.getRoomIdText();
                }
            }
            // The command fields are not observables and are read only when the model is new or on
            // a full rebind. A command replaced on the same model later is not bound until
            // setViewModel is called again.
            if ((dirtyFlags & 0x300000L) != 0L && viewModel != null) {
                requestMuteCommand = viewModel.requestMuteCommand;
                closePanelCommand = viewModel.closePanelCommand;
                privacyCommand = viewModel.privacyCommand;
                cancelSongCommand = viewModel.cancelSongCommand;
                // The local names do not match the model fields here. ownerNameCommand holds
                // suspendSongCommand, accompanyTextCommand holds reportCommand and
                // broadcastCommand holds onlineApplyCommand, and the clicks below go to those
                // model fields.
                ownerNameCommand = viewModel.suspendSongCommand;
                attentionCommand = viewModel.attentionCommand;
                pageCommand = viewModel.pageCommand;
                shareCommand = viewModel.shareCommand;
                hideKeyboardCommand = viewModel.hideKeyboardCommand;
                accompanyTextCommand = viewModel.reportCommand;
                toggleAttentionCommand = viewModel.toggleAttentionCommand;
                giftCommand = viewModel.giftCommand;
                toggleAccompanyCommand = viewModel.toggleAccompanyCommand;
                hideControlsCommand = viewModel.hideControlsCommand;
                showSongPanelCommand = viewModel.showSongPanelCommand;
                showMuteCommand = viewModel.showMuteCommand;
                exitCommand = viewModel.exitCommand;
                showSongCommand = viewModel.showSongCommand;
                confirmCoverCommand = viewModel.confirmCoverCommand;
                toggleMuteCommand = viewModel.toggleMuteCommand;
                broadcastCommand = viewModel.onlineApplyCommand;
            }
            if ((dirtyFlags & 0x300002L) != 0L) {
                ObservableInt viewModelIsInputPanel = null;
                if (viewModel != null) {
                    viewModelIsInputPanel = viewModel.micSeatVisible;
                }
                updateRegistration(1, viewModelIsInputPanel);
                if (viewModelIsInputPanel != null) {
                    isInputPanelValue = viewModelIsInputPanel.get();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0L) {
                ObservableInt viewModelIsWheatTan = null;
                if (viewModel != null) {
                    viewModelIsWheatTan = viewModel.emptyVisible;
                }
                updateRegistration(2, viewModelIsWheatTan);
                if (viewModelIsWheatTan != null) {
                    isWheatTanValue = viewModelIsWheatTan.get();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.roomTitle;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    titleValue = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                ObservableField<String> viewModelRealTimeSong = null;
                if (viewModel != null) {
                    viewModelRealTimeSong = viewModel.totalDurationText;
                }
                updateRegistration(4, viewModelRealTimeSong);
                if (viewModelRealTimeSong != null) {
                    realTimeSongValue = viewModelRealTimeSong.get();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                ObservableInt viewModelStartChactType = null;
                if (viewModel != null) {
                    viewModelStartChactType = viewModel.uploadTarget;
                }
                updateRegistration(5, viewModelStartChactType);
                if (viewModelStartChactType != null) {
                    startChactTypeValue = viewModelStartChactType.get();
                }
                // Example: a value of View.GONE (8) gives messageList VISIBLE, attentionLayout
                // VISIBLE and accompanyLayout GONE. View.VISIBLE (0), also the value with no
                // model, gives messageList GONE, attentionLayout GONE and accompanyLayout VISIBLE.
                // View.INVISIBLE (4) gives messageList GONE and attentionLayout VISIBLE.
                boolean startChactTypeGone = startChactTypeValue == View.GONE;
                boolean startChactTypeVisible = startChactTypeValue == View.VISIBLE;
                if ((dirtyFlags & 0x300020L) != 0L) {
                    if (startChactTypeGone) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x300020L) != 0L) {
                    if (startChactTypeVisible) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                messageListVisibility = startChactTypeGone ? View.VISIBLE : View.GONE;
                attentionLayoutVisibility = startChactTypeVisible ? View.GONE : View.VISIBLE;
            }
            // All three adapter inputs are read together, but only the list is observed, under
            // local id 9. A new adapter or item binding on the same model shows up only when the
            // list changes or the model is set again.
            if ((dirtyFlags & 0x300200L) != 0L) {
                if (viewModel != null) {
                    topAdapter = viewModel.chatAdapter;
                    topPbservableList = viewModel.chatItems;
                    topItemBinding = viewModel.itemBinding;
                }
                updateRegistration(9, topPbservableList);
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                ObservableInt viewModelTheVolume = null;
                if (viewModel != null) {
                    viewModelTheVolume = viewModel.onlineListVisible;
                }
                updateRegistration(6, viewModelTheVolume);
                if (viewModelTheVolume != null) {
                    theVolumeValue = viewModelTheVolume.get();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                ObservableField<String> viewModelSongLength = null;
                if (viewModel != null) {
                    viewModelSongLength = viewModel.durationText;
                }
                updateRegistration(7, viewModelSongLength);
                if (viewModelSongLength != null) {
                    songLengthValue = viewModelSongLength.get();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                ObservableInt viewModelIsBroadcaster = null;
                if (viewModel != null) {
                    viewModelIsBroadcaster = viewModel.ownerPanelVisible;
                }
                updateRegistration(8, viewModelIsBroadcaster);
                if (viewModelIsBroadcaster != null) {
                    isBroadcasterValue = viewModelIsBroadcaster.get();
                }
                // With ownerPanelVisible at View.GONE, onWheatText is VISIBLE, and any other value
                // hides it. With no model the value is 0, so avatarImage and topSongText are
                // visible and onWheatText is gone.
                boolean isBroadcasterGone = isBroadcasterValue == View.GONE;
                if ((dirtyFlags & 0x300100L) != 0L) {
                    if (isBroadcasterGone) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                onWheatTextVisibility = isBroadcasterGone ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300400L) != 0L) {
                ObservableInt viewModelIsSong = null;
                if (viewModel != null) {
                    viewModelIsSong = viewModel.controlVisible;
                }
                updateRegistration(10, viewModelIsSong);
                if (viewModelIsSong != null) {
                    isSongValue = viewModelIsSong.get();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                ObservableInt viewModelIsOnWheat = null;
                if (viewModel != null) {
                    viewModelIsOnWheat = viewModel.applyVisible;
                }
                updateRegistration(11, viewModelIsOnWheat);
                if (viewModelIsOnWheat != null) {
                    isOnWheatValue = viewModelIsOnWheat.get();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0L) {
                ObservableField<String> viewModelIsAccompany = null;
                if (viewModel != null) {
                    viewModelIsAccompany = viewModel.songModeText;
                }
                updateRegistration(12, viewModelIsAccompany);
                if (viewModelIsAccompany != null) {
                    isAccompanyValue = viewModelIsAccompany.get();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                ObservableInt viewModelSongControl = null;
                if (viewModel != null) {
                    viewModelSongControl = viewModel.banTipVisible;
                }
                updateRegistration(13, viewModelSongControl);
                if (viewModelSongControl != null) {
                    songControlValue = viewModelSongControl.get();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0L) {
                ObservableInt viewModelRequestSongText = null;
                if (viewModel != null) {
                    viewModelRequestSongText = viewModel.loginVisible;
                }
                updateRegistration(14, viewModelRequestSongText);
                if (viewModelRequestSongText != null) {
                    requestSongTextValue = viewModelRequestSongText.get();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0L) {
                ObservableInt viewModelRequestSong = null;
                if (viewModel != null) {
                    viewModelRequestSong = viewModel.inputVisible;
                }
                updateRegistration(15, viewModelRequestSong);
                // lrcView shows only when inputVisible is GONE. A null field counts as 0, so
                // lrcView is then gone.
                int requestSongValue = viewModelRequestSong != null ? viewModelRequestSong.get() : 0;
                boolean requestSongGone = requestSongValue == View.GONE;
                if ((dirtyFlags & 0x308000L) != 0L) {
                    if (requestSongGone) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // Example: inputVisible at View.GONE (8) gives chactLrcView VISIBLE, while
                // View.VISIBLE (0) or View.INVISIBLE (4) gives GONE.
                lrcVisibility = requestSongGone ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                ObservableInt viewModelNotice = null;
                if (viewModel != null) {
                    viewModelNotice = viewModel.notifyFlag;
                }
                updateRegistration(16, viewModelNotice);
                // A null notifyFlag counts as 0 and so takes the same drawable as a zero value.
                boolean noticeZero = (viewModelNotice != null ? viewModelNotice.get() : 0) == 0;
                if ((dirtyFlags & 0x310000L) != 0L) {
                    if (noticeZero) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Both drawables are loaded through volumeText, so they resolve against that
                // view's context and resources.
                noticeBackground = noticeZero
                        ? getDrawableFromResource(this.volumeText, com.telteria.live.R.drawable.bg_semicircle_org_4d)
                        : getDrawableFromResource(this.volumeText, com.telteria.live.R.drawable.bg_semicircle_white_4d);
            }
            if ((dirtyFlags & 0x320000L) != 0L) {
                ObservableField<String> viewModelOnWheatText = null;
                if (viewModel != null) {
                    viewModelOnWheatText = viewModel.onMicText;
                }
                updateRegistration(17, viewModelOnWheatText);
                if (viewModelOnWheatText != null) {
                    onWheatTextValue = viewModelOnWheatText.get();
                }
            }
            // loadingVisible is a View visibility constant and goes straight to attentionText
            // below.
            if ((dirtyFlags & 0x340000L) != 0L) {
                ObservableInt viewModelAttentionOwner = null;
                if (viewModel != null) {
                    viewModelAttentionOwner = viewModel.loadingVisible;
                }
                updateRegistration(18, viewModelAttentionOwner);
                if (viewModelAttentionOwner != null) {
                    attentionOwnerValue = viewModelAttentionOwner.get();
                }
            }
            // songPanelVisible goes straight to tagLayout as its visibility.
            if ((dirtyFlags & 0x380000L) != 0L) {
                ObservableInt viewModelSongType = null;
                if (viewModel != null) {
                    viewModelSongType = viewModel.songPanelVisible;
                }
                updateRegistration(19, viewModelSongType);
                if (viewModelSongType != null) {
                    songTypeValue = viewModelSongType.get();
                }
            }
        }
        // Several views share one command. attentionCommand serves backImage, bottomBar and
        // attentionLayout, cancelSongCommand serves topSongText and lyricText, and showMuteCommand
        // serves countText and wheatIcon.
        if ((dirtyFlags & 0x300000L) != 0L) {
            // The third argument of every call here is false. With no model, each command is null
            // and every view in this block is bound with a null command.
            BindingAdapters.onClickCommand(this.backImage, attentionCommand, false);
            BindingAdapters.onClickCommand(this.sendImage, toggleMuteCommand, false);
            BindingAdapters.onClickCommand(this.bottomBar, attentionCommand, false);
            BindingAdapters.onClickCommand(this.countText, showMuteCommand, false);
            BindingAdapters.onClickCommand(this.timeText, toggleAccompanyCommand, false);
            BindingAdapters.onClickCommand(this.noticeText, privacyCommand, false);
            BindingAdapters.onClickCommand(this.avatarImage, requestMuteCommand, false);
            BindingAdapters.onClickCommand(this.closeImage, giftCommand, false);
            BindingAdapters.onClickCommand(this.roomMemberCountText, showSongCommand, false);
            BindingAdapters.onClickCommand(this.seatStatusText, pageCommand, false);
            BindingAdapters.onClickCommand(this.songIcon, showSongPanelCommand, false);
            BindingAdapters.onClickCommand(this.topSongText, cancelSongCommand, false);
            BindingAdapters.onClickCommand(this.tagLayout, hideControlsCommand, false);
            // The toolbar gets the same model, and only when the model is new or on a full rebind.
            // Its views are then redone by executeBindingsOn at the end.
            this.toolbarBinding.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.lyricText, cancelSongCommand, false);
            BindingAdapters.onClickCommand(this.realTimeSongText, accompanyTextCommand, false);
            BindingAdapters.onClickCommand(this.songLengthText, closePanelCommand, false);
            BindingAdapters.onClickCommand(this.noticeText2, hideKeyboardCommand, false);
            BindingAdapters.onClickCommand(this.wheatIcon, showMuteCommand, false);
            BindingAdapters.onClickCommand(this.shareIcon, shareCommand, false);
            BindingAdapters.onClickCommand(this.settingIcon, exitCommand, false);
            BindingAdapters.onClickCommand(this.onWheatText, broadcastCommand, false);
            BindingAdapters.onClickCommand(this.volumeText, confirmCoverCommand, false);
            BindingAdapters.onClickCommand(this.broadcastText, broadcastCommand, false);
            BindingAdapters.onClickCommand(this.attentionLayout, attentionCommand, false);
            BindingAdapters.onClickCommand(this.ownerNameText, ownerNameCommand, false);
            BindingAdapters.onClickCommand(this.attentionText, toggleAttentionCommand, false);
        }
        // roomTitle feeds messageInput, whose watcher below sends edits back through
        // editTextListener.
        if ((dirtyFlags & 0x300008L) != 0L) {
            TextViewBindingAdapter.setText(this.messageInput, titleValue);
        }
        // Bit 0x200000 is set only by invalidateAll, so this setup runs on the first pass and
        // after later invalidations. It does not rerun when only the model is replaced.
        if ((dirtyFlags & 0x200000L) != 0L) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            // The three callbacks are null, so each watcher only notifies its inverse listener
            // after the text changes.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, beforeTextChanged, onTextChanged, afterTextChanged, editTextListener);
            TextViewBindingAdapter.setTextWatcher(this.timeText, beforeTextChanged, onTextChanged, afterTextChanged, hostInputListener);
            TextViewBindingAdapter.setTextWatcher(this.roomIdText, beforeTextChanged, onTextChanged, afterTextChanged, titleListener);
            TextViewBindingAdapter.setTextWatcher(this.roomMemberCountText, beforeTextChanged, onTextChanged, afterTextChanged, searchListener);
            TextViewBindingAdapter.setTextWatcher(this.realTimeSongText, beforeTextChanged, onTextChanged, afterTextChanged, roomInputListener);
            TextViewBindingAdapter.setTextWatcher(this.requestSongText, beforeTextChanged, onTextChanged, afterTextChanged, noticeListener);
            // Four columns. It is set once, because a new model does not change the layout
            // manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.topList, LayoutManagers.grid(4));
            TextViewBindingAdapter.setTextWatcher(this.onWheatText, beforeTextChanged, onTextChanged, afterTextChanged, ownerListener);
            TextViewBindingAdapter.setTextWatcher(this.attentionText, beforeTextChanged, onTextChanged, afterTextChanged, songTextListener);
        }
        // Both views take applyVisible as their visibility, so they always show and hide together.
        if ((dirtyFlags & 0x300800L) != 0L) {
            this.sendImage.setVisibility(isOnWheatValue);
            this.wheatIcon.setVisibility(isOnWheatValue);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, realTimeSongValue);
        }
        // accompanyLayout takes the raw uploadTarget value, while the other two views use the
        // values derived above.
        if ((dirtyFlags & 0x300020L) != 0L) {
            this.messageList.setVisibility(messageListVisibility);
            this.accompanyLayout.setVisibility(startChactTypeValue);
            this.attentionLayout.setVisibility(attentionLayoutVisibility);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            this.inputPanel.setVisibility(isInputPanelValue);
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            this.chactLrcView.setVisibility(lrcVisibility);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            // avatarImage and topSongText follow ownerPanelVisible directly, and onWheatText takes
            // the inverse value from above.
            this.avatarImage.setVisibility(isBroadcasterValue);
            this.topSongText.setVisibility(isBroadcasterValue);
            this.onWheatText.setVisibility(onWheatTextVisibility);
        }
        // All four texts come from the same selectedRoom entity and are rewritten together
        // whenever it changes.
        if ((dirtyFlags & 0x300001L) != 0L) {
            TextViewBindingAdapter.setText(this.roomIdText, roomIdText);
            TextViewBindingAdapter.setText(this.roomMemberCountText, roomMemberCount);
            TextViewBindingAdapter.setText(this.ownerNameText, roomName);
            TextViewBindingAdapter.setText(this.attentionText, isAttentionRoom);
        }
        if ((dirtyFlags & 0x300400L) != 0L) {
            // controlVisible drives roomInfoLayout.
            this.roomInfoLayout.setVisibility(isSongValue);
        }
        if ((dirtyFlags & 0x300004L) != 0L) {
            this.seatStatusText.setVisibility(isWheatTanValue);
        }
        // banTipVisible drives songIcon.
        if ((dirtyFlags & 0x302000L) != 0L) {
            this.songIcon.setVisibility(songControlValue);
        }
        // loginVisible drives songLayout.
        if ((dirtyFlags & 0x304000L) != 0L) {
            this.songLayout.setVisibility(requestSongTextValue);
        }
        if ((dirtyFlags & 0x380000L) != 0L) {
            this.tagLayout.setVisibility(songTypeValue);
        }
        // realTimeSongText shows songModeText; totalDurationText is shown in timeText.
        if ((dirtyFlags & 0x301000L) != 0L) {
            TextViewBindingAdapter.setText(this.realTimeSongText, isAccompanyValue);
        }
        // requestSongText shows durationText.
        if ((dirtyFlags & 0x300080L) != 0L) {
            TextViewBindingAdapter.setText(this.requestSongText, songLengthValue);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            // The item ids and view-holder factory are null, so the adapter library falls back to
            // its own behavior for both.
            BindingRecyclerViewAdapters.setAdapter(this.topList, topItemBinding, topPbservableList, topAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // topListLayout's visibility comes from onlineListVisible as a View visibility constant.
        if ((dirtyFlags & 0x300040L) != 0L) {
            this.topListLayout.setVisibility(theVolumeValue);
        }
        if ((dirtyFlags & 0x320000L) != 0L) {
            TextViewBindingAdapter.setText(this.onWheatText, onWheatTextValue);
        }
        if ((dirtyFlags & 0x310000L) != 0L) {
            // The background is set only when notifyFlag, the model or a full rebind is pending.
            ViewBindingAdapter.setBackground(this.volumeText, noticeBackground);
        }
        if ((dirtyFlags & 0x340000L) != 0L) {
            this.attentionText.setVisibility(attentionOwnerValue);
        }
        // Runs any toolbar bindings marked earlier in this pass, such as a new model set above, so
        // both layouts are updated within the same pass.
        executeBindingsOn(this.toolbarBinding);
    }

}
