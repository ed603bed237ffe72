/*
 * Binds one LiveMode view model to the live room layout through Android data binding. The
 * constructor takes the view slots that mapBindings found, clears their binding tags and asks for
 * a full pass. setViewModel, invalidateAll and the per-field change handlers set bits in
 * dirtyFlags under the instance lock and request a rebind. executeBindings then copies and clears
 * those bits, reads each marked observable from the view model while re-registering it under its
 * local field id, and writes visibilities, texts, a background, an image URL and click commands to
 * the views whose masks match. It ends by running the bindings of the two stub layouts once they
 * are inflated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.orzangleli.xdanmuku.DanmuContainerView;
import com.telteria.live.bean.QixiLiveBuildingsNumberBean;
import com.telteria.live.bean.entity.ActivitySceneStatusBean;
import com.telteria.live.bean.entity.LiveUserInfoEntity;
import com.telteria.live.customView.AGLinearLayout;
import com.telteria.live.customView.GridVideoViewContainer;
import com.telteria.live.imUtils.FiveTextView;
import com.telteria.live.imUtils.InputPanel;
import com.telteria.live.imUtils.RollTextView;
import com.telteria.live.imUtils.gift.GiftView;
import com.telteria.live.model.LiveMode;
import com.telteria.live.view.BarPercentView;
import com.telteria.live.view.HorizontalListView;
import com.telteria.live.view.LiveVerticalSeekBar;
import com.telteria.live.view.lrc.impl.LrcView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the live room screen. It fills 105 view slots, observes 23 fields of LiveMode and
 * pushes their values to views in executeBindings. Each change marks bits in dirtyFlags, and only
 * the view groups whose bits are marked are updated on the next pass.
 */
public class LiveRoomBindingImpl extends LiveActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array. The static
     * block fills it once when the class loads, and every instance reads the same table. Slot 37
     * and slots 62 to 104 come from here, and mapBindings fills the other slots from the views'
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewIndexes = new SparseIntArray();
    /**
     * Created with this binding and attached to timerText by setTextWatcher in executeBindings.
     * That happens only in a pass where bit 24 is set, so the watcher is installed on a full
     * invalidation and not on every pass.
     */
    private InverseBindingListener songTextListener = new LiveApBindingListener(this);
    /**
     * Created with this binding and attached to roomCodeView the same way, in the same bit 24
     * block as songTextListener.
     */
    private InverseBindingListener subsidyTextListener = new LiveFieldBindingListener(this);
    /**
     * Bit n, for n from 0 to 22, marks a change in the observable registered as local field n. Bit
     * 23 marks a new view model and bit 24 a full invalidation. The field starts with every bit
     * set, but the constructor's invalidateAll replaces that with bit 24 alone before any pass
     * runs. After construction every read and write happens inside synchronized (this).
     */
    private long dirtyFlags = -1L;
    /**
     * Taken from slot 29. Its visibility is the inverse of bottomVisibility: VISIBLE when that
     * value is 8, GONE for anything else.
     */
    @NonNull
    private final FrameLayout liveOverlayFrame;
    /**
     * Taken from slot 34. It follows the same inverse of bottomVisibility as liveOverlayFrame and
     * beautyImage.
     */
    @NonNull
    private final RelativeLayout liveGhostLayout;
    /**
     * Taken from slot 8. It is GONE while titleVisibility is 0 and VISIBLE for any other value.
     */
    @NonNull
    private final RelativeLayout settingLayout;
    /**
     * Taken from slot 2. It gets no visibility, only a click binding to inputCommand.
     */
    @NonNull
    private final RelativeLayout liveBottomLayout;
    /**
     * Taken from slot 9. It only receives roomListCommand as its click command.
     */
    @NonNull
    private final RelativeLayout startLiveLayout;
    /**
     * Taken from slot 11. Its text comes from timeText, its visibility from the inverted
     * titleVisibility, and its text watcher reports to subsidyTextListener.
     */
    @NonNull
    final TextView roomCodeView;
    /**
     * Taken from slot 12. It takes subsidyVisibility as its raw visibility.
     */
    @NonNull
    private final LinearLayout liveSeatLayout;
    /**
     * Taken from slot 15. Its background is chosen from noticeFlag, and both drawables are loaded
     * through this view's resources. A click goes to noticeToggleCommand.
     */
    @NonNull
    private final TextView liveStateText;
    /**
     * Taken from slot 20. It only gets menuToggleCommand, the same command bound to topLayout.
     */
    @NonNull
    private final LinearLayout anchorInfoLayout;
    /**
     * Taken from slot 21. It takes menuState unchanged as its visibility.
     */
    @NonNull
    private final View liveWidgetView;
    /**
     * Taken from slot 23. It takes the value mirrored from menuState, so it shows only while
     * menuState is 8.
     */
    @NonNull
    private final View liveSpacerView;
    /**
     * Taken from slot 27. It takes bottomVisibility unchanged and sends clicks to loginCommand.
     */
    @NonNull
    private final ImageView liveBackIcon;
    /**
     * Taken from slot 28. It takes bottomVisibility unchanged and sends clicks to subsidyCommand.
     */
    @NonNull
    private final ImageView liveShareIcon;
    /**
     * Taken from slot 30. It has no visibility binding, and a click goes to coverDoneCommand.
     */
    @NonNull
    private final ImageView liveCloseIcon;
    /**
     * Taken from slot 33. It is set GONE in every pass that runs the bottomVisibility block.
     */
    @NonNull
    private final ImageView liveGhostIcon;
    /**
     * Taken from slot 36. Only its visibility is bound.
     */
    @NonNull
    private final View giftBarView;
    /**
     * Taken from slot 38. Besides its visibility, a click on it goes to addWheatCommand.
     */
    @NonNull
    private final LinearLayout liveSubsidyLayout;
    /**
     * Taken from slot 39. It takes songVisibility as its raw visibility.
     */
    @NonNull
    private final LinearLayout livePkLayout;
    /**
     * Taken from slot 41. A click goes to songHideCommand.
     */
    @NonNull
    private final TextView pkLeftLabelText;
    /**
     * Taken from slot 42. A click goes to pkHideCommand.
     */
    @NonNull
    private final TextView pkRightLabelText;
    /**
     * Taken from slot 43. Its text is songButtonText and a click goes to songCommand.
     */
    @NonNull
    private final TextView songNameText;
    @NonNull
    private final LinearLayout singSongLayout;
    /**
     * Taken from slot 47. A click goes to rankCommand.
     */
    @NonNull
    private final LinearLayout micSeatLayout;
    /**
     * Taken from slot 49. A click goes to subsidyClickCommand.
     */
    @NonNull
    private final TextView micSeatText;
    /**
     * Taken from slot 50. It shows only when titleVisibility is 8, and a click goes to
     * charityCommand.
     */
    @NonNull
    private final LinearLayout noticeLayout;
    /**
     * Taken from slot 51. It shares noticeLayout's visibility, and a click goes to wheatCommand.
     */
    @NonNull
    private final TextView noticeText;
    /**
     * Taken from slot 52. It takes wheatVisibility as its raw visibility.
     */
    @NonNull
    private final RelativeLayout timerLayout;
    /**
     * Taken from slot 53. Its text is the level name of the scene status bean.
     */
    @NonNull
    private final TextView levelNameText;
    /**
     * Taken from slot 54. Its text is the nowHp string of the same scene status bean as
     * levelNameText.
     */
    @NonNull
    private final TextView nowHpText;
    /**
     * Taken from slot 7. Its text is the user name from userInfoField.
     */
    @NonNull
    private final TextView userNameText;

    static {
        // Runs once when the class loads. Each slot here must match the index the constructor
        // reads. Slots 37 and 83 are cast to ViewStub and wrapped in a ViewStubProxy, and a view
        // of the wrong type at any slot throws ClassCastException in the constructor.
        sViewIndexes.put(com.telteria.live.R.id.fu_base_bottom, 37);
        sViewIndexes.put(com.telteria.live.R.id.live_pk_victory_ll, 62);
        sViewIndexes.put(com.telteria.live.R.id.left_victory, 63);
        sViewIndexes.put(com.telteria.live.R.id.right_victory, 64);
        sViewIndexes.put(com.telteria.live.R.id.top_area, 65);
        sViewIndexes.put(com.telteria.live.R.id.live_img_head_rl, 66);
        sViewIndexes.put(com.telteria.live.R.id.brand, 67);
        sViewIndexes.put(com.telteria.live.R.id.live_totle, 68);
        sViewIndexes.put(com.telteria.live.R.id.gv_room_member, 69);
        sViewIndexes.put(com.telteria.live.R.id.live_erpeatlimit, 70);
        sViewIndexes.put(com.telteria.live.R.id.giftView, 71);
        sViewIndexes.put(com.telteria.live.R.id.danmuContainerView, 72);
        sViewIndexes.put(com.telteria.live.R.id.liveRedTime, 73);
        sViewIndexes.put(com.telteria.live.R.id.live_cover, 74);
        sViewIndexes.put(com.telteria.live.R.id.live_cover_im, 75);
        sViewIndexes.put(com.telteria.live.R.id.live_setting_dispark, 76);
        sViewIndexes.put(com.telteria.live.R.id.actLiveTitle, 77);
        sViewIndexes.put(com.telteria.live.R.id.bottom_action_container, 78);
        sViewIndexes.put(com.telteria.live.R.id.btn_1, 79);
        sViewIndexes.put(com.telteria.live.R.id.photograph_light_layout, 80);
        sViewIndexes.put(com.telteria.live.R.id.photograph_light_sun, 81);
        sViewIndexes.put(com.telteria.live.R.id.photograph_light_seek, 82);
        sViewIndexes.put(com.telteria.live.R.id.live_view_dock, 83);
        sViewIndexes.put(com.telteria.live.R.id.lrc, 84);
        sViewIndexes.put(com.telteria.live.R.id.pkOnclick, 85);
        sViewIndexes.put(com.telteria.live.R.id.pk_time, 86);
        sViewIndexes.put(com.telteria.live.R.id.live_pk_close, 87);
        sViewIndexes.put(com.telteria.live.R.id.live_percent_progress, 88);
        sViewIndexes.put(com.telteria.live.R.id.pk_my_money, 89);
        sViewIndexes.put(com.telteria.live.R.id.pk_you_money, 90);
        sViewIndexes.put(com.telteria.live.R.id.svga, 91);
        sViewIndexes.put(com.telteria.live.R.id.mount_svga, 92);
        sViewIndexes.put(com.telteria.live.R.id.act_svga, 93);
        sViewIndexes.put(com.telteria.live.R.id.act_ghost_img, 94);
        sViewIndexes.put(com.telteria.live.R.id.liveGhostProgress, 95);
        sViewIndexes.put(com.telteria.live.R.id.ghostTime, 96);
        sViewIndexes.put(com.telteria.live.R.id.isSucceed, 97);
        sViewIndexes.put(com.telteria.live.R.id.screen_service_ll, 98);
        sViewIndexes.put(com.telteria.live.R.id.screen_service, 99);
        sViewIndexes.put(com.telteria.live.R.id.the_ghost_iv, 100);
        sViewIndexes.put(com.telteria.live.R.id.activityRedTime, 101);
        sViewIndexes.put(com.telteria.live.R.id.leave_overlay, 102);
        sViewIndexes.put(com.telteria.live.R.id.btn_2, 103);
        sViewIndexes.put(com.telteria.live.R.id.btn_3, 104);
    }

    /**
     * Receives the array that mapBindings filled and splits it between the superclass fields and
     * this class's private view fields. Every cast must match the real view type at that slot.
     */
    private LiveRoomBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass receives its views by position, so the order of these arguments must
        // match its constructor exactly. The 23 is the number of local observable fields. It has
        // to cover the updateRegistration ids 0 to 22 used in executeBindings and the 23 cases in
        // onFieldChange.
        super(
                component,
                view,
                23,
                (RelativeLayout) bindings[17],
                (ImageView) bindings[94],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[18],
                (RelativeLayout) bindings[14],
                (EditText) bindings[77],
                (SVGAImageView) bindings[93],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[61],
                (TextView) bindings[101],
                (TextView) bindings[45],
                (AGLinearLayout) bindings[78],
                (LinearLayout) bindings[25],
                (ImageView) bindings[67],
                (ImageView) bindings[79],
                (ImageView) bindings[35],
                (ImageView) bindings[32],
                (TextView) bindings[40],
                (ListView) bindings[24],
                (DanmuContainerView) bindings[72],
                new ViewStubProxy((ViewStub) bindings[37]),
                (TextView) bindings[60],
                (RelativeLayout) bindings[59],
                (TextView) bindings[96],
                (GiftView) bindings[71],
                (GridVideoViewContainer) bindings[1],
                (HorizontalListView) bindings[69],
                (ImageView) bindings[97],
                (TextView) bindings[102],
                (ImageView) bindings[63],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[16],
                (RelativeLayout) bindings[74],
                (ImageView) bindings[75],
                (RollTextView) bindings[70],
                (BarPercentView) bindings[95],
                (CircleImageView) bindings[6],
                (RelativeLayout) bindings[66],
                (InputPanel) bindings[55],
                (BarPercentView) bindings[88],
                (ImageView) bindings[87],
                (LinearLayout) bindings[44],
                (LinearLayout) bindings[62],
                (LinearLayout) bindings[13],
                (TextView) bindings[73],
                (TextView) bindings[76],
                (TextView) bindings[26],
                (TextView) bindings[68],
                (RelativeLayout) bindings[0],
                new ViewStubProxy((ViewStub) bindings[83]),
                (LrcView) bindings[84],
                (SVGAImageView) bindings[92],
                (TextView) bindings[10],
                (LinearLayout) bindings[80],
                (LiveVerticalSeekBar) bindings[82],
                (ImageView) bindings[81],
                (TextView) bindings[89],
                (LinearLayout) bindings[85],
                (TextView) bindings[86],
                (View) bindings[31],
                (TextView) bindings[90],
                (ImageView) bindings[64],
                (FiveTextView) bindings[99],
                (LinearLayout) bindings[98],
                (TextView) bindings[57],
                (TextView) bindings[58],
                (RelativeLayout) bindings[56],
                (TextView) bindings[19],
                (TextView) bindings[48],
                (SVGAImageView) bindings[91],
                (ImageView) bindings[100],
                (AGLinearLayout) bindings[65],
                (ImageView) bindings[103],
                (ImageView) bindings[104]
        );
        // Clears the binding tag that mapBindings used to locate each view. Superclass views are
        // cleared first, then this class's own views, each right after it is taken from its slot.
        this.liveRootLayout.setTag(null);
        this.cameraImage.setTag(null);
        this.shareImage.setTag(null);
        this.bottomLayout.setTag(null);
        this.giftLayout.setTag(null);
        this.topLayout.setTag(null);
        this.sideLayout.setTag(null);
        this.roomTitleText.setTag(null);
        this.seatLayout.setTag(null);
        this.flipImage.setTag(null);
        this.beautyImage.setTag(null);
        this.timerText.setTag(null);
        this.messageList.setTag(null);
        // A stub proxy gets this binding as its container instead of a cleared tag. A layout
        // inflated from the stub later is then bound under this binding.
        this.giftStubProxy.setContainingBinding(this);
        this.hostNameText.setTag(null);
        this.followLayout.setTag(null);
        this.videoGridContainer.setTag(null);
        this.menuLayout.setTag(null);
        this.toolLayout.setTag(null);
        this.anchorAvatar.setTag(null);
        this.inputPanel.setTag(null);
        this.seatRowOne.setTag(null);
        this.seatRowThree.setTag(null);
        this.starText.setTag(null);
        this.bannerLayout.setTag(null);
        this.bannerStubProxy.setContainingBinding(this);
        // The private view fields are final, so they can only be assigned here, after super() has
        // returned.
        this.roomCodeView = (TextView) bindings[11];
        this.roomCodeView.setTag(null);
        this.liveSeatLayout = (LinearLayout) bindings[12];
        this.liveSeatLayout.setTag(null);
        this.liveStateText = (TextView) bindings[15];
        this.liveStateText.setTag(null);
        this.liveBottomLayout = (RelativeLayout) bindings[2];
        this.liveBottomLayout.setTag(null);
        this.anchorInfoLayout = (LinearLayout) bindings[20];
        this.anchorInfoLayout.setTag(null);
        this.liveWidgetView = (View) bindings[21];
        this.liveWidgetView.setTag(null);
        this.liveSpacerView = (View) bindings[23];
        this.liveSpacerView.setTag(null);
        this.liveBackIcon = (ImageView) bindings[27];
        this.liveBackIcon.setTag(null);
        this.liveShareIcon = (ImageView) bindings[28];
        this.liveShareIcon.setTag(null);
        this.liveOverlayFrame = (FrameLayout) bindings[29];
        this.liveOverlayFrame.setTag(null);
        this.liveCloseIcon = (ImageView) bindings[30];
        this.liveCloseIcon.setTag(null);
        this.liveGhostIcon = (ImageView) bindings[33];
        this.liveGhostIcon.setTag(null);
        this.liveGhostLayout = (RelativeLayout) bindings[34];
        this.liveGhostLayout.setTag(null);
        this.giftBarView = (View) bindings[36];
        this.giftBarView.setTag(null);
        this.liveSubsidyLayout = (LinearLayout) bindings[38];
        this.liveSubsidyLayout.setTag(null);
        this.livePkLayout = (LinearLayout) bindings[39];
        this.livePkLayout.setTag(null);
        this.pkLeftLabelText = (TextView) bindings[41];
        this.pkLeftLabelText.setTag(null);
        this.pkRightLabelText = (TextView) bindings[42];
        this.pkRightLabelText.setTag(null);
        this.songNameText = (TextView) bindings[43];
        this.songNameText.setTag(null);
        this.singSongLayout = (LinearLayout) bindings[46];
        this.singSongLayout.setTag(null);
        this.micSeatLayout = (LinearLayout) bindings[47];
        this.micSeatLayout.setTag(null);
        this.micSeatText = (TextView) bindings[49];
        this.micSeatText.setTag(null);
        this.noticeLayout = (LinearLayout) bindings[50];
        this.noticeLayout.setTag(null);
        this.noticeText = (TextView) bindings[51];
        this.noticeText.setTag(null);
        this.timerLayout = (RelativeLayout) bindings[52];
        this.timerLayout.setTag(null);
        this.levelNameText = (TextView) bindings[53];
        this.levelNameText.setTag(null);
        this.nowHpText = (TextView) bindings[54];
        this.nowHpText.setTag(null);
        this.userNameText = (TextView) bindings[7];
        this.userNameText.setTag(null);
        this.settingLayout = (RelativeLayout) bindings[8];
        this.settingLayout.setTag(null);
        this.startLiveLayout = (RelativeLayout) bindings[9];
        this.startLiveLayout.setTag(null);
        this.tipText.setTag(null);
        this.divider.setTag(null);
        this.elapsedText.setTag(null);
        this.totalText.setTag(null);
        this.progressLayout.setTag(null);
        this.leftCountText.setTag(null);
        this.rightCountText.setTag(null);
        // Links the root view to this binding, so the data binding library can find the binding
        // again from the view.
        this.setRootTag(view);
        // Sets bit 24 and requests a rebind. The first pass then binds every view and installs
        // both text watchers.
        this.invalidateAll();
    }

    public LiveRoomBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills a 105-slot array (indexes 0 to 104) from tagged views and
        // sViewIndexes. The highest index used anywhere is 104, so the size must stay above it.
        // sIncludes is null, so no included layouts are bound.
        this(component, view, mapBindings(component, view, 105, sIncludes, sViewIndexes));
    }

    /**
     * Overwrites the flags with bit 24 instead of ORing it in. No pending work is lost, because
     * bit 24 is in every mask executeBindings tests. For example, pending flags of 0x4 become
     * 0x1000000, and the inputPanel block still runs because its mask 0x1800004 includes bit 24.
     * This is also the only bit that installs the two text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16777216L;
        }
        // Called after the lock is released, and asks the superclass to schedule a pass that runs
        // executeBindings.
        this.requestRebind();
    }

    /**
     * Reports only this binding's own bits. Work waiting inside the inflated stub layouts is not
     * checked here. After a pass clears the flags, it returns false until a setter, invalidateAll
     * or an observable sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and its value must be a LiveMode or null. Any other object
     * there throws ClassCastException in the cast. Other ids return false and leave the binding
     * untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        if (2 == variableId) {
            setViewModel((LiveMode) value);
            handled = true;
        }
        return handled;
    }

    /**
     * Stores the model before taking the lock, then sets bit 23. Bit 23 is in every field mask, so
     * the next pass re-reads all 23 observables from the new model and moves each registration
     * onto it. A null model drops those registrations and binds every default value.
     */
    @Override
    public void setViewModel(@Nullable LiveMode liveMode) {
        this.mLiveMode = liveMode;
        synchronized (this) {
            dirtyFlags |= 0x800000L;
        }
        // Tells listeners on this binding that variable 2 has changed. The view update itself
        // comes from bit 23 and the requestRebind call below.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the id given there, from 0 to 22. The return value tells the superclass
     * whether to request a rebind, so an unknown id returns false and schedules nothing. The cast
     * in each case must match the type registered under that id, or it throws ClassCastException.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSongTextType((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubsidyTimeText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsInputPanel((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelLiveGhostParticulars((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelAudiencelivePkLlView((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelLiveSeatRl((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelRealTimeSong((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelPkViewRed((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelQixiEvent((ObservableField<QixiLiveBuildingsNumberBean>) object, fieldId);
            case 9:
                return onChangeViewModelLiveVoice((ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelUserInfo((ObservableField<LiveUserInfoEntity>) object, fieldId);
            case 11:
                return onChangeViewModelNoticeVis((ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelStatusEvent((ObservableField<ActivitySceneStatusBean>) object, fieldId);
            case 13:
                return onChangeViewModelLiveGhost((ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelSingSong((ObservableInt) object, fieldId);
            case 15:
                return onChangeViewModelRoomCodeText((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeViewModelNotice((ObservableInt) object, fieldId);
            case 17:
                return onChangeViewModelStartLiveView((ObservableInt) object, fieldId);
            case 18:
                return onChangeViewModelSettingView((ObservableInt) object, fieldId);
            case 19:
                return onChangeViewModelIsTheHost((ObservableInt) object, fieldId);
            case 20:
                return onChangeViewModelLivePkLlView((ObservableInt) object, fieldId);
            case 21:
                return onChangeViewModelLiveSubsidy((ObservableInt) object, fieldId);
            case 22:
                return onChangeViewModelIsConnect((ObservableInt) object, fieldId);
            default:
                break;
        }
        return false;
    }

    /**
     * Local field 0 is the model's songButtonText. ObservableField and ObservableInt report a new
     * value with field id 0, so only that id sets bit 0x1. Any other id returns false and
     * schedules nothing. The next pass rewrites songNameText.
     */
    private boolean onChangeViewModelSongTextType(ObservableField<String> viewModelSongTextType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is countdownText. A change sets bit 0x2, and the next pass writes the new
     * string to rightCountText.
     */
    private boolean onChangeViewModelSubsidyTimeText(ObservableField<String> viewModelSubsidyTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is banVisibility. Bit 0x4 makes the next pass apply its value to inputPanel as
     * a raw visibility.
     */
    private boolean onChangeViewModelIsInputPanel(ObservableInt viewModelIsInputPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is wheatVisibility. Bit 0x8 leads to timerLayout.setVisibility with that
     * value.
     */
    private boolean onChangeViewModelLiveGhostParticulars(ObservableInt viewModelLiveGhostParticulars, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is pkPanelVisibility. Bit 0x10 brings its value to roomTitleText as a
     * visibility.
     */
    private boolean onChangeViewModelAudiencelivePkLlView(ObservableInt viewModelAudiencelivePkLlView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 is pkVisibility. Bit 0x20, decimal 32, is the only bit besides 23 and 24 that
     * reruns its read and write blocks.
     */
    private boolean onChangeViewModelLiveSeatRl(ObservableInt viewModelLiveSeatRl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is startTimeText. Bit 0x40 makes the next pass write it to timerText, the view
     * whose watcher reports to songTextListener.
     */
    private boolean onChangeViewModelRealTimeSong(ObservableField<String> viewModelRealTimeSong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 is coverVisibility. Bit 0x80 brings its value to divider.
     */
    private boolean onChangeViewModelPkViewRed(ObservableInt viewModelPkViewRed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 is buildingsField. Only the ObservableField is registered, so the bean's
     * building counts are read again only after the field itself reports a change, which sets bit
     * 0x100.
     */
    private boolean onChangeViewModelQixiEvent(ObservableField<QixiLiveBuildingsNumberBean> viewModelQixiEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9 is menuState. Bit 0x200 reruns the block that sets liveWidgetView to the raw
     * value and liveSpacerView to its mirror.
     */
    private boolean onChangeViewModelLiveVoice(ObservableInt viewModelLiveVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10 is userInfoField. Bit 0x400 reloads both the avatar URL and the user name
     * from the entity the field holds at that moment.
     */
    private boolean onChangeViewModelUserInfo(ObservableField<LiveUserInfoEntity> viewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11 is subsidyVisibility. Bit 0x800 brings its value to liveSeatLayout.
     */
    private boolean onChangeViewModelNoticeVis(ObservableInt viewModelNoticeVis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12 is sceneStatusField. As with buildingsField, only the field is observed, and
     * bit 0x1000 rewrites levelNameText and nowHpText.
     */
    private boolean onChangeViewModelStatusEvent(ObservableField<ActivitySceneStatusBean> viewModelStatusEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 13 is ghostVisibility. Bit 0x2000 brings its value to followLayout.
     */
    private boolean onChangeViewModelLiveGhost(ObservableInt viewModelLiveGhost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 14 is songVisibility. Bit 0x4000 brings its value to livePkLayout.
     */
    private boolean onChangeViewModelSingSong(ObservableInt viewModelSingSong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 15 is timeText. Bit 0x8000 makes the next pass write it into roomCodeView.
     */
    private boolean onChangeViewModelRoomCodeText(ObservableField<String> viewModelRoomCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 16 is noticeFlag. Bit 0x10000 makes the next pass pick one of two drawables for
     * liveStateText.
     */
    private boolean onChangeViewModelNotice(ObservableInt viewModelNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 17 is titleVisibility. Bit 0x20000 drives the largest group of views, in raw,
     * inverted and mirrored forms.
     */
    private boolean onChangeViewModelStartLiveView(ObservableInt viewModelStartLiveView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 18 is pkVisibilityState, marked by bit 0x40000.
     */
    private boolean onChangeViewModelSettingView(ObservableInt viewModelSettingView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 19 is bottomVisibility. Bit 0x80000 reruns the block that writes six views, and
     * it always forces liveGhostIcon to GONE.
     */
    private boolean onChangeViewModelIsTheHost(ObservableInt viewModelIsTheHost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 20 is menuVisibility, marked by bit 0x100000.
     */
    private boolean onChangeViewModelLivePkLlView(ObservableInt viewModelLivePkLlView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 21 is giftVisibility, marked by bit 0x200000.
     */
    private boolean onChangeViewModelLiveSubsidy(ObservableInt viewModelLiveSubsidy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 22 is inputVisibility and bit 0x400000 is the highest field bit. The next bit,
     * 23, belongs to setViewModel and bit 24 to invalidateAll.
     */
    private boolean onChangeViewModelIsConnect(ObservableInt viewModelIsConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads each value whose mask matches into a local,
     * re-registering observables as it goes. Then it writes those locals to views under the same
     * masks. Copying the flags and zeroing them under the lock means a change that arrives
     * mid-pass sets a fresh bit and is bound in a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once per pass. A null view model leaves every value at its
        // default: visibilities at 0 (View.VISIBLE), and texts, image URL and commands at null.
        // For example, with no view model titleVisibility reads as 0. seatLayout, menuLayout,
        // roomCodeView and settingLayout then become GONE, messageList and the notice views GONE,
        // and the views taking the raw value VISIBLE.
        LiveMode viewModel = mLiveMode;
        // Trace each value by its source field rather than by its local name. pkVisibility ends on
        // progressLayout, pkVisibilityState on giftBarView, menuVisibility on seatRowOne,
        // giftVisibility on singSongLayout and inputVisibility on liveSubsidyLayout.
        String viewModelSongButtonText = null;
        // Each local keeps its default when its read block is skipped. Every write block tests
        // exactly the same mask as its read block, so a default reaches a view only when its block
        // ran and found a missing model, observable or bean.
        String viewModelCountdownText = null;
        int viewModelInputPanelVisibility = 0;
        int viewModelWheatVisibility = 0;
        int viewModelPkPanelVisibility = 0;
        int viewModelPkVisibility = 0;
        String viewModelStartTimeText = null;
        int viewModelCoverVisibility = 0;
        String viewModelBuildingsNumberBeanBuildingsNumber = null;
        String viewModelBuildingsNumberBeanBuildingsAllLength = null;
        int viewModelSpacerStateViewVisibility = 0;
        int viewModelSpacerStateViewVisible = 0;
        String viewModelUserInfoEntityHeadUrl = null;
        String viewModelUserInfoEntityUserName = null;
        int viewModelSubsidyVisibility = 0;
        String viewModelActivitySceneStatusBeanLevelName = null;
        String viewModelActivitySceneStatusBeanNowHp = null;
        int viewModelGiftPanelVisibility = 0;
        int viewModelSongVisibility = 0;
        String viewModelRoomCodeTextValue = null;
        Drawable viewModelNoticeBackground = null;
        int viewModelTitleVisibility = 0;
        int viewModelTitleGoneVisibility = 0;
        int viewModelTitleVisibleVisibility = 0;
        int viewModelTitleStubVisibility = 0;
        int viewModelPkVisibilityState = 0;
        int viewModelBottomVisibility = 0;
        int viewModelBottomGhostVisibility = 0;
        int viewModelBottomInverseVisibility = 0;
        int viewModelMenuVisibility = 0;
        int viewModelGiftVisibility = 0;
        int viewModelInputVisibility = 0;
        BindingCommand viewModelSongCommand = null;
        BindingCommand viewModelShareTitleCommand = null;
        BindingCommand viewModelPkShowCommand = null;
        BindingCommand viewModelLoginCommand = null;
        BindingCommand viewModelInputSendCommand = null;
        BindingCommand viewModelRankCommand = null;
        BindingCommand viewModelGiftCommand = null;
        BindingCommand viewModelSubsidyClickCommand = null;
        BindingCommand viewModelCoverDoneCommand = null;
        BindingCommand viewModelCharityCommand = null;
        BindingCommand viewModelSongPanelCommand = null;
        BindingCommand viewModelPkHideCommand = null;
        BindingCommand viewModelInputCommand = null;
        BindingCommand viewModelGhostCommand = null;
        BindingCommand viewModelRoomListCommand = null;
        BindingCommand viewModelSongHideCommand = null;
        BindingCommand viewModelShareUrlCommand = null;
        BindingCommand viewModelSubsidyCommand = null;
        BindingCommand viewModelWheatShowCommand = null;
        BindingCommand viewModelMenuToggleCommand = null;
        BindingCommand viewModelNoticeToggleCommand = null;
        BindingCommand viewModelOnCloseCommand = null;
        BindingCommand viewModelAddWheatCommand = null;
        BindingCommand viewModelWheatCommand = null;
        BindingCommand viewModelShowCoverCommand = null;
        BindingCommand viewModelPrivacyCommand = null;

        // Each inner mask is bit 24, bit 23 and the field's own bit. For example, 0x1800001 fires
        // on a full invalidation, a new view model, or a change in songButtonText (local field 0). A
        // block for a new observable needs one number shared by its dirty bit, its
        // updateRegistration id, its onFieldChange case and the slot count passed to the
        // superclass. Bits 23 and 24 are already taken, so those masks would have to move.
        if ((dirtyFlags & 0x1ffffffL) != 0L) {
            if ((dirtyFlags & 0x1800001L) != 0) {
                ObservableField<String> viewModelSongTextType = null;
                if (viewModel != null) {
                    viewModelSongTextType = viewModel.songButtonText;
                }
                // updateRegistration runs even when the model is null. Passing null drops the
                // listener left on the previous model's songButtonText, so an old model can no
                // longer mark bit 0.
                updateRegistration(0, viewModelSongTextType);
                if (viewModelSongTextType != null) {
                    viewModelSongButtonText = viewModelSongTextType.get();
                }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                ObservableField<String> viewModelSubsidyTimeText = null;
                if (viewModel != null) {
                    viewModelSubsidyTimeText = viewModel.countdownText;
                }
                // Registered under id 1 to match case 1 in onFieldChange and bit 0x2. A mismatch
                // would mark the wrong bit and refresh the wrong view.
                updateRegistration(1, viewModelSubsidyTimeText);
                if (viewModelSubsidyTimeText != null) {
                    viewModelCountdownText = viewModelSubsidyTimeText.get();
                }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                ObservableInt viewModelIsInputPanel = null;
                if (viewModel != null) {
                    // banVisibility is passed to inputPanel unchanged. Like every raw visibility
                    // here, it is meant to hold View.VISIBLE (0), INVISIBLE (4) or GONE (8).
                    viewModelIsInputPanel = viewModel.banVisibility;
                }
                updateRegistration(2, viewModelIsInputPanel);
                if (viewModelIsInputPanel != null) {
                    viewModelInputPanelVisibility = viewModelIsInputPanel.get();
                }
            }
            // Commands are plain fields, not observables, so nothing is registered for them. A new
            // command assigned on the model takes effect only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1800000L) != 0) {
                if (viewModel != null) {
                    viewModelSongCommand = viewModel.songCommand;
                    viewModelShareTitleCommand = viewModel.shareTitleCommand;
                    viewModelPkShowCommand = viewModel.pkShowCommand;
                    viewModelLoginCommand = viewModel.loginCommand;
                    viewModelInputSendCommand = viewModel.inputSendCommand;
                    viewModelRankCommand = viewModel.rankCommand;
                    viewModelGiftCommand = viewModel.giftCommand;
                    viewModelSubsidyClickCommand = viewModel.subsidyClickCommand;
                    viewModelCoverDoneCommand = viewModel.coverDoneCommand;
                    viewModelCharityCommand = viewModel.charityCommand;
                    viewModelSongPanelCommand = viewModel.songPanelCommand;
                    viewModelPkHideCommand = viewModel.pkHideCommand;
                    viewModelInputCommand = viewModel.inputCommand;
                    viewModelGhostCommand = viewModel.ghostCommand;
                    viewModelRoomListCommand = viewModel.roomListCommand;
                    viewModelSongHideCommand = viewModel.songHideCommand;
                    viewModelShareUrlCommand = viewModel.shareUrlCommand;
                    viewModelSubsidyCommand = viewModel.subsidyCommand;
                    viewModelWheatShowCommand = viewModel.wheatShowCommand;
                    viewModelMenuToggleCommand = viewModel.menuToggleCommand;
                    viewModelNoticeToggleCommand = viewModel.noticeToggleCommand;
                    viewModelOnCloseCommand = viewModel.onCloseCommand;
                    viewModelAddWheatCommand = viewModel.addWheatCommand;
                    viewModelWheatCommand = viewModel.wheatCommand;
                    viewModelShowCoverCommand = viewModel.showCoverCommand;
                    viewModelPrivacyCommand = viewModel.privacyCommand;
                }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                ObservableInt viewModelLiveGhostParticulars = null;
                if (viewModel != null) {
                    // With a null model this stays 0, so timerLayout is shown.
                    viewModelLiveGhostParticulars = viewModel.wheatVisibility;
                }
                updateRegistration(3, viewModelLiveGhostParticulars);
                if (viewModelLiveGhostParticulars != null) {
                    viewModelWheatVisibility = viewModelLiveGhostParticulars.get();
                }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                ObservableInt viewModelAudiencelivePkLlView = null;
                if (viewModel != null) {
                    // With a null model this stays 0, and roomTitleText is shown.
                    viewModelAudiencelivePkLlView = viewModel.pkPanelVisibility;
                }
                updateRegistration(4, viewModelAudiencelivePkLlView);
                if (viewModelAudiencelivePkLlView != null) {
                    viewModelPkPanelVisibility = viewModelAudiencelivePkLlView.get();
                }
            }
            if ((dirtyFlags & 0x1800020L) != 0) {
                ObservableInt viewModelLiveSeatRl = null;
                if (viewModel != null) {
                    viewModelLiveSeatRl = viewModel.pkVisibility;
                }
                updateRegistration(5, viewModelLiveSeatRl);
                if (viewModelLiveSeatRl != null) {
                    viewModelPkVisibility = viewModelLiveSeatRl.get();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {
                ObservableField<String> viewModelRealTimeSong = null;
                if (viewModel != null) {
                    // A missing field leaves the string null, which is then written to timerText.
                    viewModelRealTimeSong = viewModel.startTimeText;
                }
                updateRegistration(6, viewModelRealTimeSong);
                if (viewModelRealTimeSong != null) {
                    viewModelStartTimeText = viewModelRealTimeSong.get();
                }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                ObservableInt viewModelPkViewRed = null;
                if (viewModel != null) {
                    // With a null model divider gets 0 and is shown.
                    viewModelPkViewRed = viewModel.coverVisibility;
                }
                updateRegistration(7, viewModelPkViewRed);
                if (viewModelPkViewRed != null) {
                    viewModelCoverVisibility = viewModelPkViewRed.get();
                }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                ObservableField<QixiLiveBuildingsNumberBean> viewModelQixiEvent = null;
                if (viewModel != null) {
                    viewModelQixiEvent = viewModel.buildingsField;
                }
                updateRegistration(8, viewModelQixiEvent);
                QixiLiveBuildingsNumberBean viewModelBuildingsNumberBean = null;
                if (viewModelQixiEvent != null) {
                    viewModelBuildingsNumberBean = viewModelQixiEvent.get();
                }
                // A null event, bean or VO leaves both building texts null, which clears
                // elapsedText and totalText.
                QixiLiveBuildingsNumberBean.QixiLiveBuildingsNumberVOBean viewModelBuildingsNumberVO = null;
                if (viewModelBuildingsNumberBean != null) {
                    viewModelBuildingsNumberVO = viewModelBuildingsNumberBean.getQixiLiveBuildingsNumberVO();
                }
                if (viewModelBuildingsNumberVO != null) {
                    // Both values come from the same VO object in one pass, so elapsedText and
                    // totalText are refreshed together.
                    viewModelBuildingsNumberBeanBuildingsAllLength = viewModelBuildingsNumberVO.getBuildingsAllLength();
                    viewModelBuildingsNumberBeanBuildingsNumber = viewModelBuildingsNumberVO.getBuildingsNumber();
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                ObservableInt viewModelLiveVoice = null;
                if (viewModel != null) {
                    // With a null model menuState reads as 0. liveWidgetView is then VISIBLE and
                    // liveSpacerView GONE.
                    viewModelLiveVoice = viewModel.menuState;
                }
                updateRegistration(9, viewModelLiveVoice);
                if (viewModelLiveVoice != null) {
                    viewModelSpacerStateViewVisibility = viewModelLiveVoice.get();
                }
                boolean viewModelSpacerStateViewGone = viewModelSpacerStateViewVisibility == 8;
                if ((dirtyFlags & 0x1800200L) != 0) {
                    if (viewModelSpacerStateViewGone) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // The spacer mirrors the widget: menuState 8 (GONE) shows liveSpacerView and any
                // other value hides it. With menuState 4 (INVISIBLE), liveWidgetView is invisible
                // and liveSpacerView is GONE, so neither shows.
                viewModelSpacerStateViewVisible = viewModelSpacerStateViewGone ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                ObservableField<LiveUserInfoEntity> viewModelUserInfo = null;
                if (viewModel != null) {
                    // A null field or entity leaves both the head URL and the user name null, and
                    // those nulls are still written to anchorAvatar and userNameText.
                    viewModelUserInfo = viewModel.userInfoField;
                }
                updateRegistration(10, viewModelUserInfo);
                LiveUserInfoEntity viewModelUserInfoEntity = null;
                if (viewModelUserInfo != null) {
                    viewModelUserInfoEntity = viewModelUserInfo.get();
                }
                if (viewModelUserInfoEntity != null) {
                    viewModelUserInfoEntityHeadUrl = viewModelUserInfoEntity.getHeadUrl();
                    viewModelUserInfoEntityUserName = viewModelUserInfoEntity.getUserName();
                }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                ObservableInt viewModelNoticeVis = null;
                if (viewModel != null) {
                    // subsidyVisibility is stored under a name taken from the handler for local
                    // field 11 and goes to liveSeatLayout.
                    viewModelNoticeVis = viewModel.subsidyVisibility;
                }
                updateRegistration(11, viewModelNoticeVis);
                if (viewModelNoticeVis != null) {
                    viewModelSubsidyVisibility = viewModelNoticeVis.get();
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {
                ObservableField<ActivitySceneStatusBean> viewModelStatusEvent = null;
                if (viewModel != null) {
                    // A null bean leaves the level name and the nowHp string null, so both texts
                    // are cleared in the write phase.
                    viewModelStatusEvent = viewModel.sceneStatusField;
                }
                updateRegistration(12, viewModelStatusEvent);
                ActivitySceneStatusBean viewModelActivitySceneStatusBean = null;
                if (viewModelStatusEvent != null) {
                    viewModelActivitySceneStatusBean = viewModelStatusEvent.get();
                }
                if (viewModelActivitySceneStatusBean != null) {
                    viewModelActivitySceneStatusBeanLevelName = viewModelActivitySceneStatusBean.getLevelName();
                    viewModelActivitySceneStatusBeanNowHp = viewModelActivitySceneStatusBean.getNowHp();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                ObservableInt viewModelLiveGhost = null;
                if (viewModel != null) {
                    // ghostVisibility is stored in viewModelGiftPanelVisibility and ends on
                    // followLayout.
                    viewModelLiveGhost = viewModel.ghostVisibility;
                }
                updateRegistration(13, viewModelLiveGhost);
                if (viewModelLiveGhost != null) {
                    viewModelGiftPanelVisibility = viewModelLiveGhost.get();
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                ObservableInt viewModelSingSong = null;
                if (viewModel != null) {
                    // songVisibility ends on livePkLayout as its raw visibility.
                    viewModelSingSong = viewModel.songVisibility;
                }
                updateRegistration(14, viewModelSingSong);
                if (viewModelSingSong != null) {
                    viewModelSongVisibility = viewModelSingSong.get();
                }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                ObservableField<String> viewModelRoomCodeText = null;
                if (viewModel != null) {
                    // timeText feeds roomCodeView, the view whose watcher reports to
                    // subsidyTextListener.
                    viewModelRoomCodeText = viewModel.timeText;
                }
                updateRegistration(15, viewModelRoomCodeText);
                if (viewModelRoomCodeText != null) {
                    viewModelRoomCodeTextValue = viewModelRoomCodeText.get();
                }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                ObservableInt viewModelNotice = null;
                if (viewModel != null) {
                    viewModelNotice = viewModel.noticeFlag;
                }
                updateRegistration(16, viewModelNotice);
                int viewModelNoticeFlag = 0;
                if (viewModelNotice != null) {
                    viewModelNoticeFlag = viewModelNotice.get();
                }
                boolean viewModelNoticeFlagIntGetViewModelNoticeFlagInt0 = viewModelNoticeFlag == 0;
                if ((dirtyFlags & 0x1810000L) != 0) {
                    if (viewModelNoticeFlagIntGetViewModelNoticeFlagInt0) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // A noticeFlag of 0 selects bg_semicircle_org_4d and any other value
                // bg_semicircle_white_4d. A missing view model or observable leaves the flag at 0,
                // so it selects the first drawable.
                viewModelNoticeBackground = viewModelNoticeFlagIntGetViewModelNoticeFlagInt0
                        ? getDrawableFromResource(this.liveStateText, com.telteria.live.R.drawable.bg_semicircle_org_4d)
                        : getDrawableFromResource(this.liveStateText, com.telteria.live.R.drawable.bg_semicircle_white_4d);
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                ObservableInt viewModelStartLiveView = null;
                if (viewModel != null) {
                    viewModelStartLiveView = viewModel.titleVisibility;
                }
                updateRegistration(17, viewModelStartLiveView);
                if (viewModelStartLiveView != null) {
                    viewModelTitleVisibility = viewModelStartLiveView.get();
                }
                boolean viewModelTitleGone = viewModelTitleVisibility == 8;
                boolean viewModelTitleVisible = viewModelTitleVisibility == 0;
                if ((dirtyFlags & 0x1820000L) != 0) {
                    if (viewModelTitleGone) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x1820000L) != 0) {
                    if (viewModelTitleVisible) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // titleVisibility drives three groups. A value of 8 (GONE) makes messageList,
                // noticeLayout and noticeText VISIBLE. A value of 0 (VISIBLE) makes seatLayout,
                // menuLayout, roomCodeView and settingLayout GONE. A value of 4 (INVISIBLE) leaves
                // the first group GONE, the second VISIBLE, and the views taking the raw value
                // INVISIBLE.
                viewModelTitleGoneVisibility = viewModelTitleGone ? View.VISIBLE : View.GONE;
                viewModelTitleVisibleVisibility = viewModelTitleVisible ? View.GONE : View.VISIBLE;
                // The gift stub is set GONE every time this block runs, whatever titleVisibility
                // holds.
                viewModelTitleStubVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                ObservableInt viewModelSettingView = null;
                if (viewModel != null) {
                    viewModelSettingView = viewModel.pkVisibilityState;
                }
                updateRegistration(18, viewModelSettingView);
                if (viewModelSettingView != null) {
                    viewModelPkVisibilityState = viewModelSettingView.get();
                }
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                ObservableInt viewModelIsTheHost = null;
                if (viewModel != null) {
                    viewModelIsTheHost = viewModel.bottomVisibility;
                }
                updateRegistration(19, viewModelIsTheHost);
                if (viewModelIsTheHost != null) {
                    viewModelBottomVisibility = viewModelIsTheHost.get();
                }
                // liveGhostIcon is set GONE every time this block runs, whatever bottomVisibility holds.
                viewModelBottomGhostVisibility = View.GONE;
                boolean viewModelBottomGone = viewModelBottomVisibility == 8;
                if ((dirtyFlags & 0x1880000L) != 0) {
                    if (viewModelBottomGone) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // bottomVisibility is used as a raw visibility. A value of 8 shows beautyImage,
                // liveOverlayFrame and liveGhostLayout, while liveBackIcon and liveShareIcon take
                // 8 and hide. A value of 0 gives the reverse.
                viewModelBottomInverseVisibility = viewModelBottomGone ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1900000L) != 0) {
                ObservableInt viewModelLivePkLlView = null;
                if (viewModel != null) {
                    // Registered under id 20. A null model leaves the value at 0, so seatRowOne is
                    // shown.
                    viewModelLivePkLlView = viewModel.menuVisibility;
                }
                updateRegistration(20, viewModelLivePkLlView);
                if (viewModelLivePkLlView != null) {
                    viewModelMenuVisibility = viewModelLivePkLlView.get();
                }
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {
                ObservableInt viewModelLiveSubsidy = null;
                if (viewModel != null) {
                    // Registered under id 21. Its mask 0x1a00000 is bit 21 plus bits 23 and 24.
                    viewModelLiveSubsidy = viewModel.giftVisibility;
                }
                updateRegistration(21, viewModelLiveSubsidy);
                if (viewModelLiveSubsidy != null) {
                    viewModelGiftVisibility = viewModelLiveSubsidy.get();
                }
            }
            if ((dirtyFlags & 0x1c00000L) != 0) {
                ObservableInt viewModelIsConnect = null;
                if (viewModel != null) {
                    // Registered under id 22. Its mask 0x1c00000 is bit 22 plus bits 23 and 24.
                    viewModelIsConnect = viewModel.inputVisibility;
                }
                updateRegistration(22, viewModelIsConnect);
                if (viewModelIsConnect != null) {
                    viewModelInputVisibility = viewModelIsConnect.get();
                }
            }
        }
        // With titleVisibility 8, the six views taking the raw value hide, while messageList,
        // noticeLayout, noticeText, seatLayout, menuLayout, roomCodeView and settingLayout all
        // show.
        if ((dirtyFlags & 0x1820000L) != 0) {
            this.liveRootLayout.setVisibility(viewModelTitleVisibility);
            this.cameraImage.setVisibility(viewModelTitleVisibility);
            this.shareImage.setVisibility(viewModelTitleVisibility);
            this.bottomLayout.setVisibility(viewModelTitleVisibility);
            this.giftLayout.setVisibility(viewModelTitleVisibility);
            this.seatLayout.setVisibility(viewModelTitleVisibleVisibility);
            this.messageList.setVisibility(viewModelTitleGoneVisibility);
            // After the stub is inflated, the proxy no longer holds a ViewStub, so only an
            // uninflated stub receives GONE. An inflated layout keeps whatever visibility it
            // already has.
            if (!this.giftStubProxy.isInflated()) {
                this.giftStubProxy.getViewStub()
                    .setVisibility(viewModelTitleStubVisibility);
            }
            this.menuLayout.setVisibility(viewModelTitleVisibleVisibility);
            this.toolLayout.setVisibility(viewModelTitleVisibility);
            this.roomCodeView.setVisibility(viewModelTitleVisibleVisibility);
            this.noticeLayout.setVisibility(viewModelTitleGoneVisibility);
            this.noticeText.setVisibility(viewModelTitleGoneVisibility);
            this.settingLayout.setVisibility(viewModelTitleVisibleVisibility);
        }
        // Every command goes through BindingAdapters.onClickCommand with false as the last
        // argument. inputCommand is bound to videoGridContainer, bannerLayout and
        // liveBottomLayout, and menuToggleCommand to topLayout and anchorInfoLayout, so one
        // command can serve several views. With a null model each of these views gets a null
        // command.
        if ((dirtyFlags & 0x1800000L) != 0) {
            BindingAdapters.onClickCommand(this.shareImage, viewModelOnCloseCommand, false);
            BindingAdapters.onClickCommand(this.topLayout, viewModelMenuToggleCommand, false);
            BindingAdapters.onClickCommand(this.sideLayout, viewModelShareUrlCommand, false);
            BindingAdapters.onClickCommand(this.flipImage, viewModelShowCoverCommand, false);
            BindingAdapters.onClickCommand(this.timerText, viewModelSongPanelCommand, false);
            BindingAdapters.onClickCommand(this.hostNameText, viewModelGhostCommand, false);
            BindingAdapters.onClickCommand(this.videoGridContainer, viewModelInputCommand, false);
            BindingAdapters.onClickCommand(this.menuLayout, viewModelPkShowCommand, false);
            BindingAdapters.onClickCommand(this.seatRowThree, viewModelShareTitleCommand, false);
            BindingAdapters.onClickCommand(this.starText, viewModelInputSendCommand, false);
            BindingAdapters.onClickCommand(this.bannerLayout, viewModelInputCommand, false);
            BindingAdapters.onClickCommand(this.liveStateText, viewModelNoticeToggleCommand, false);
            BindingAdapters.onClickCommand(this.liveBottomLayout, viewModelInputCommand, false);
            BindingAdapters.onClickCommand(this.anchorInfoLayout, viewModelMenuToggleCommand, false);
            BindingAdapters.onClickCommand(this.liveBackIcon, viewModelLoginCommand, false);
            BindingAdapters.onClickCommand(this.liveShareIcon, viewModelSubsidyCommand, false);
            BindingAdapters.onClickCommand(this.liveCloseIcon, viewModelCoverDoneCommand, false);
            BindingAdapters.onClickCommand(this.liveSubsidyLayout, viewModelAddWheatCommand, false);
            BindingAdapters.onClickCommand(this.pkLeftLabelText, viewModelSongHideCommand, false);
            BindingAdapters.onClickCommand(this.pkRightLabelText, viewModelPkHideCommand, false);
            BindingAdapters.onClickCommand(this.songNameText, viewModelSongCommand, false);
            BindingAdapters.onClickCommand(this.micSeatLayout, viewModelRankCommand, false);
            BindingAdapters.onClickCommand(this.micSeatText, viewModelSubsidyClickCommand, false);
            BindingAdapters.onClickCommand(this.noticeLayout, viewModelCharityCommand, false);
            BindingAdapters.onClickCommand(this.noticeText, viewModelWheatCommand, false);
            BindingAdapters.onClickCommand(this.startLiveLayout, viewModelRoomListCommand, false);
            BindingAdapters.onClickCommand(this.tipText, viewModelWheatShowCommand, false);
            BindingAdapters.onClickCommand(this.leftCountText, viewModelGiftCommand, false);
            BindingAdapters.onClickCommand(this.diamondText, viewModelPrivacyCommand, false);
        }
        // pkPanelVisibility is applied to roomTitleText unchanged.
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.roomTitleText.setVisibility(viewModelPkPanelVisibility);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            this.beautyImage.setVisibility(viewModelBottomInverseVisibility);
            this.liveBackIcon.setVisibility(viewModelBottomVisibility);
            this.liveShareIcon.setVisibility(viewModelBottomVisibility);
            this.liveOverlayFrame.setVisibility(viewModelBottomInverseVisibility);
            this.liveGhostIcon.setVisibility(viewModelBottomGhostVisibility);
            this.liveGhostLayout.setVisibility(viewModelBottomInverseVisibility);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // This keeps the watcher on timerText from reporting a value back that it has just
            // delivered.
            TextViewBindingAdapter.setText(this.timerText, viewModelStartTimeText);
        }
        // Only bit 24 reaches this block, so setViewModel alone does not install the watchers
        // again. setTextWatcher removes the watcher it added before, so repeated full passes leave
        // one watcher on timerText and one on roomCodeView.
        if ((dirtyFlags & 0x1000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.timerText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, songTextListener);
            TextViewBindingAdapter.setTextWatcher(this.roomCodeView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, subsidyTextListener);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            // ghostVisibility, read into viewModelGiftPanelVisibility, is applied here unchanged.
            this.followLayout.setVisibility(viewModelGiftPanelVisibility);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            // The avatar URL and the name written below come from the same entity, so they always
            // change together.
            ImageBindingAdapter.setImageUri(this.anchorAvatar, viewModelUserInfoEntityHeadUrl);
            TextViewBindingAdapter.setText(this.userNameText, viewModelUserInfoEntityUserName);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            // inputPanel takes banVisibility as it stands.
            this.inputPanel.setVisibility(viewModelInputPanelVisibility);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            this.seatRowOne.setVisibility(viewModelMenuVisibility);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            // setText skips the write when roomCodeView already shows this text, which keeps its
            // watcher from echoing the value to subsidyTextListener.
            TextViewBindingAdapter.setText(this.roomCodeView, viewModelRoomCodeTextValue);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            // liveSeatLayout takes subsidyVisibility unchanged.
            this.liveSeatLayout.setVisibility(viewModelSubsidyVisibility);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            // The drawable was fetched again in this pass's read phase, even when noticeFlag kept
            // its value.
            ViewBindingAdapter.setBackground(this.liveStateText, viewModelNoticeBackground);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            this.liveWidgetView.setVisibility(viewModelSpacerStateViewVisibility);
            this.liveSpacerView.setVisibility(viewModelSpacerStateViewVisible);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            this.giftBarView.setVisibility(viewModelPkVisibilityState);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            this.liveSubsidyLayout.setVisibility(viewModelInputVisibility);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            // songVisibility is applied to livePkLayout without change.
            this.livePkLayout.setVisibility(viewModelSongVisibility);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            // songNameText shows songButtonText. A null string from a missing model or field
            // clears it.
            TextViewBindingAdapter.setText(this.songNameText, viewModelSongButtonText);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            this.singSongLayout.setVisibility(viewModelGiftVisibility);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            // wheatVisibility is applied to timerLayout as a raw visibility.
            this.timerLayout.setVisibility(viewModelWheatVisibility);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            // Both texts come from the same scene status bean read in this pass.
            TextViewBindingAdapter.setText(this.levelNameText, viewModelActivitySceneStatusBeanLevelName);
            TextViewBindingAdapter.setText(this.nowHpText, viewModelActivitySceneStatusBeanNowHp);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            // coverVisibility is applied to divider unchanged.
            this.divider.setVisibility(viewModelCoverVisibility);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            // elapsedText shows the buildings number and totalText the total buildings length,
            // both from the same VO.
            TextViewBindingAdapter.setText(this.elapsedText, viewModelBuildingsNumberBeanBuildingsNumber);
            TextViewBindingAdapter.setText(this.totalText, viewModelBuildingsNumberBeanBuildingsAllLength);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            this.progressLayout.setVisibility(viewModelPkVisibility);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            // rightCountText shows countdownText. A null string clears it.
            TextViewBindingAdapter.setText(this.rightCountText, viewModelCountdownText);
        }

        // A stub's binding exists only after the stub is inflated, so these calls do nothing
        // before that. After inflation, each stub layout's binding is run at the end of every
        // pass, after this class's own views are written.
        if (this.giftStubProxy.getBinding() != null) {
            executeBindingsOn(this.giftStubProxy.getBinding());
        }
        if (this.bannerStubProxy.getBinding() != null) {
            executeBindingsOn(this.bannerStubProxy.getBinding());
        }
    }
}
