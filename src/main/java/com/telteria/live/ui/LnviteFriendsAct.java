/*
 * Builds the invite-friends screen. initData reads the cached user info from SpUtils under
 * "userInfo", shows its invite code and appends that code to AppConstants.INVITE_SHARE_URL to form
 * the share link; it also fixes the share title, text and launcher-icon thumbnail. Each platform
 * button hands those fields to shareUrl, which wraps them in a UMWeb card and starts a Umeng
 * ShareAction, while the SMS button sends them as plain text. Every share reports to the same
 * ShareResultListener, and onActivityResult forwards results to UMShareAPI so that platform
 * callbacks reach it.
 */
package com.telteria.live.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.dialog.QrDialog;
import com.telteria.live.model.LnviteFriendsModel;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.AppUtils;

import unnamed.ActLnviteFriendsBinding;

/**
 * 邀请好友
 */

public class LnviteFriendsAct extends BaseActivity<ActLnviteFriendsBinding, LnviteFriendsModel> {

    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareLogo;
    private UserInfo userInfo;
    /**
     * One listener, built once with this activity, receives the outcome of every share started
     * from this screen.
     */
    private UMShareListener mShareListener = new ShareResultListener(this);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_lnvite_friends;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.setTitleText("邀请好友");
        viewModel.invite();
        userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        // With no cached user info, the invite text is left as the layout sets it and shareUrl
        // stays null for every later share, QR and SMS action.
        if (userInfo != null){
            binding.inviteText.setText("你的邀请码：" + userInfo.getUserSelfInviteCode());
            // The code is appended with no separator: for a code "ABC123" the link is
            // INVITE_SHARE_URL immediately followed by "ABC123".
            shareUrl = AppConstants.INVITE_SHARE_URL + userInfo.getUserSelfInviteCode();
        }
        shareTitle = "嘻哈小视频";
        shareContent = "越分享，越快乐，嘻哈小视频给您带来一场\"听得见\"的盛宴......";
        // The thumbnail is the string AppUtils.drawleToUrl derives from the launcher icon;
        // shareUrl later passes it to UMImage.
        shareLogo = AppUtils.drawleToUrl(LnviteFriendsAct.this, R.mipmap.ic_launcher);
        // A color of 0 is fully transparent ARGB, so the layout behind the web view shows through.
        binding.webView.setBackgroundColor(0);
    }

    public void clickTodaySHeadline(View view){

    }

    public void copy(View view){
        // Nothing is copied when the user info is missing or StringUtils.isNullString reports its
        // invite code as empty.
        if (userInfo == null || StringUtils.isNullString(userInfo.getUserSelfInviteCode())){
            return;
        }
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("Label", userInfo.getUserSelfInviteCode()));
        ToastUtils.showShort("邀请码复制成功！");
    }

    public void clickWeiXin(View view) {
        // The view model's dialog is shown before handing off to the share client; clickSina calls
        // shareUrl without this step.
        viewModel.showDialog();
        shareUrl(LnviteFriendsAct.this, SHARE_MEDIA.WEIXIN, shareUrl, shareTitle, shareContent, shareLogo);
    }

    public void clickWeiXinFirend(View view) {
        viewModel.showDialog();
        shareUrl(LnviteFriendsAct.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, shareTitle, shareContent, shareLogo);
    }

    public void clickQQ(View view) {
        viewModel.showDialog();
        shareUrl(LnviteFriendsAct.this, SHARE_MEDIA.QQ, shareUrl, shareTitle, shareContent, shareLogo);
    }

    public void clickQQZone(View view) {
        viewModel.showDialog();
        shareUrl(LnviteFriendsAct.this, SHARE_MEDIA.QZONE, shareUrl, shareTitle, shareContent, shareLogo);
    }

    public void clickQrCode(View view){
        // The QR dialog is built from the same link the share buttons use.
        new QrDialog(this, shareUrl).show();
    }

    public void clickSina(View view) {
        shareUrl(LnviteFriendsAct.this, SHARE_MEDIA.SINA, shareUrl, shareTitle, shareContent, shareLogo);
    }

    public void clickMsg(View view) {
        viewModel.showDialog();
        // The SMS body joins the bracketed title, the content and the link with no spaces: title
        // T, content C and link L give "【T】CL".
        new ShareAction(this).withText("【" + shareTitle + "】" + shareContent + shareUrl)
                .setPlatform(SHARE_MEDIA.SMS).setCallback(mShareListener).share();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // agreementResult updates reach AgreementObserver through an observation tied to this
        // activity's lifecycle.
        viewModel.agreementResult.observe(this, new AgreementObserver(this));
    }

    //分享
    public void shareUrl(Context c, SHARE_MEDIA share_media, String url, String title, String content, String logo) {
        //封装封面图，标题，描述，跳转链接
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // Null or empty content becomes an empty description.
        web.setDescription(TextUtils.isEmpty(content) ? "" : content);
        // The next step casts c to Activity for ShareAction, so the context passed in must be an
        // activity; every caller here passes this one.
        web.setThumb(new UMImage(c, logo));
        //执行分享
        new ShareAction((Activity) c).withMedia(web).setPlatform(share_media).setCallback(mShareListener).share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish platform flows that return through this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
