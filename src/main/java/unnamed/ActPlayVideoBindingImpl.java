/*
 * Concrete binding for the video playback layout that only looks views up. It has no includes,
 * maps twenty-eight views with ids to slots 1 through 28 with the root in slot 0, and casts them
 * into the base fields. It binds no expressions, so executeBindings only clears the dirty flags
 * and setViewModel only stores the model. invalidateAll and hasPendingBindings still follow the
 * usual flag steps, so a rebind request completes normally.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telteria.live.R;
import com.telteria.live.imUtils.gift.GiftView;
import com.telteria.live.model.PlayVideoModel;
import com.telteria.live.view.Like;
import com.telteria.live.view.MarqueeTextView;
import com.telteria.live.view.MyVideoPlayer;
import com.telteria.live.view.RoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActPlayVideoBindingImpl extends ActPlayVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here are the indexes the private constructor reads; for example,
        // R.id.video_like__num is slot 25 and becomes videoLikeNum.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pl_video_texture_view, 1);
        sViewsWithIds.put(R.id.like, 2);
        sViewsWithIds.put(R.id.video_love, 3);
        sViewsWithIds.put(R.id.gift, 4);
        sViewsWithIds.put(R.id.gift_video_num, 5);
        sViewsWithIds.put(R.id.giftView, 6);
        sViewsWithIds.put(R.id.video_ad_rl, 7);
        sViewsWithIds.put(R.id.video_ad, 8);
        sViewsWithIds.put(R.id.video_ad_cancel, 9);
        sViewsWithIds.put(R.id.video_author, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.video_attention, 12);
        sViewsWithIds.put(R.id.img_bac, 13);
        sViewsWithIds.put(R.id.video_userimg, 14);
        sViewsWithIds.put(R.id.video_author_name, 15);
        sViewsWithIds.put(R.id.video_content, 16);
        sViewsWithIds.put(R.id.video_introduction, 17);
        sViewsWithIds.put(R.id.video_share, 18);
        sViewsWithIds.put(R.id.video_share_tv, 19);
        sViewsWithIds.put(R.id.video_gift, 20);
        sViewsWithIds.put(R.id.video_comment, 21);
        sViewsWithIds.put(R.id.video_comment_tv, 22);
        sViewsWithIds.put(R.id.video_like, 23);
        sViewsWithIds.put(R.id.video_like_iv, 24);
        sViewsWithIds.put(R.id.video_like__num, 25);
        sViewsWithIds.put(R.id.dialog_ll, 26);
        sViewsWithIds.put(R.id.dialog_edit, 27);
        sViewsWithIds.put(R.id.svga, 28);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root plus the 28 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // here, during construction.
        super(bindingComponent, root, 0, (TextView) bindings[27], (LinearLayout) bindings[26], (LinearLayout) bindings[4], (TextView) bindings[5], (GiftView) bindings[6], (ImageView) bindings[13], (RelativeLayout) bindings[0], (Like) bindings[2], (MyVideoPlayer) bindings[1], (SVGAImageView) bindings[28], (RoundAngleImageView) bindings[8], (ImageView) bindings[9], (RelativeLayout) bindings[7], (ImageView) bindings[12], (LinearLayout) bindings[10], (TextView) bindings[15], (LinearLayout) bindings[21], (TextView) bindings[22], (TextView) bindings[16], (LinearLayout) bindings[20], (MarqueeTextView) bindings[17], (LinearLayout) bindings[23], (ImageView) bindings[24], (TextView) bindings[25], (LinearLayout) bindings[3], (LinearLayout) bindings[18], (TextView) bindings[19], (CircleImageView) bindings[14], (RelativeLayout) bindings[11]);
        // Only the root's binding tag is cleared; every other view is found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Requests a pass whose executeBindings only resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Accepts only variable id 2; any other id reports false.
        if (2 == variableId) {
            setViewModel((PlayVideoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayVideoModel ViewModel) {
        // Sets no dirty bit, so this call schedules no rebind; getViewModel returns the stored
        // model.
        this.mPlayVideoModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a flag set after this point stays for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
