package com.telteria.live;

import static com.telteria.live.AppStartTest.reachable;
import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.KtvTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.BaseResponse;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.ChangeNameAct;
import com.telteria.live.ui.CompileDataAct;
import com.telteria.live.ui.BlacklistAct;
import com.telteria.live.ui.GeneralPurposeAct;
import com.telteria.live.ui.NotificationAct;
import com.telteria.live.ui.PrivacyAct;
import com.telteria.live.ui.SendAct;
import com.telteria.live.dialog.PictureMoreDialog;
import com.telteria.live.ui.LiveSettingAct;
import com.telteria.live.ui.MyMoneyAct;
import com.telteria.live.ui.PraiseAct;
import com.telteria.live.ui.CallHistoryAct;
import com.telteria.live.ui.MyCollectionAct;
import com.telteria.live.ui.EditPhotoAct;
import com.telteria.live.ui.CountryActivity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.dialog.SignInDialog;
import com.telteria.live.ui.MyBackpackAct;
import com.telteria.live.dialog.QqServiceDialog;
import com.telteria.live.ui.HelpAct;
import com.telteria.live.ui.WebViewAct;
import com.telteria.live.ui.LnviteFriendsAct;
import com.telteria.live.ui.MyMembersAct;
import com.telteria.live.ui.PurchaseRecordsAct;
import com.telteria.live.ui.UserInfromAct;
import com.telteria.live.ui.InformParticularsAct;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.dialog.BlackUserDialog;
import com.telteria.live.ui.SettingAct;
import com.telteria.live.ui.fragment.AttentionFrag;
import com.telteria.live.ui.fragment.AuthorWorksFrag;
import com.telteria.live.ui.fragment.HomeConstantlyFrag;
import com.telteria.live.ui.fragment.HomeFrag;
import com.telteria.live.ui.fragment.MyFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.telteria.live.server.TestServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import unnamed.RetrofitClient;

@RunWith(AppTestRunner.class)
public class ProfileTest {

    /** Logs the user in (a phone no other test uses: its code is the one just sent), opens the main screen and taps its 我的 tab. */
    static MyFrag openMyTab(String phone) throws Exception {
        LoginTest.logIn(phone, true);
        Intent main = nextScreen(MainActivity.class);
        MainActivity act = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        act.binding.tabView.getChildAt(5).performClick();
        MyFrag[] mine = new MyFrag[1];
        waitFor(() -> {
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFrag && f.isVisible()) {
                    mine[0] = (MyFrag) f;
                }
            }
            return mine[0] != null && mine[0].viewModel.userInfoObservable.get() != null;
        });
        return mine[0];
    }


    static <T extends View> List<T> all(View view, Class<T> type, Predicate<T> match, List<T> into) {
        if (type.isInstance(view) && match.test(type.cast(view))) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, match, into);
            }
        }
        return into;
    }

    /** What the screen's empty view says, or null while it shows none. */
    static String shownText(Activity act) {
        List<TextView> found = all(act.getWindow().getDecorView(), TextView.class,
                t -> t.isShown() && act.getString(R.string.temporarily_no_data).contentEquals(t.getText()), new ArrayList<>());
        return found.isEmpty() ? null : found.get(0).getText().toString();
    }

    static TextView text(View root, String word) {
        List<TextView> found = all(root, TextView.class, t -> word.contentEquals(t.getText()), new ArrayList<>());
        assertEquals(word, 1, found.size());
        return found.get(0);
    }

    /** Calls the API as the logged-in app user, through the app's own client. */
    static BaseResponse<?> follow(String userId, boolean on) {
        LiveApiService api = RetrofitClient.getInstance().create(LiveApiService.class);
        okhttp3.RequestBody body = JsonRequestBody.create("{\"attentionUserId\":\"" + userId + "\"}");
        return (on ? api.addAttention(body) : api.removeAttention(body)).blockingFirst();
    }

    @Test
    public void eachRowAndCountOfTheMyTabOpensItsScreen() throws Exception {
        MyFrag mine = openMyTab("13914000018");
        View root = mine.binding.getRoot();
        waitFor(() -> all(root, TextView.class, t -> "用户0018".contentEquals(t.getText()), new ArrayList<>()).size() == 1);
        Object[][] rows = {{"我的收藏", MyCollectionAct.class}, {"钱包", MyMoneyAct.class}, {"会员", MyMembersAct.class},
                {"背包", MyBackpackAct.class}, {"邀请好友", LnviteFriendsAct.class}, {"我的主页", VideoAuthorAct.class},
                {"设置", SettingAct.class}};
        for (Object[] row : rows) {
            ((View) text(root, (String) row[0]).getParent()).performClick();
            assertNotNull((String) row[0], nextScreen((Class<? extends Activity>) row[1]));
        }
        ((ViewGroup) text(root, "获赞").getParent()).getChildAt(1).performClick();
        assertEquals(1, nextScreen(PraiseAct.class).getIntExtra("formType", 0));
        ((ViewGroup) text(root, "粉丝").getParent()).getChildAt(1).performClick();
        assertEquals(2, nextScreen(CallHistoryAct.class).getIntExtra("formType", 0));
        ((ViewGroup) text(root, "关注").getParent()).getChildAt(1).performClick();
        assertEquals(1, nextScreen(SendAct.class).getIntExtra("type", 0));
        mine.binding.settingsIcon.performClick();
        assertNotNull(nextScreen(CompileDataAct.class));
        // Without a family the family row goes back to the home tab.
        ((View) text(root, "我的家族").getParent()).performClick();
        waitFor(() -> mine.isHidden());
    }

    @Test
    public void theFollowCountOpensTheFollowListWhereAnUnfollowIsKept() throws Exception {
        MyFrag mine = openMyTab("13914000011");
        assertEquals(200, follow("10002", true).getCode());
        assertEquals(200, follow("10003", true).getCode());
        MainActivity main = (MainActivity) mine.getActivity();
        RecyclerView followedVideos = MessageTest.tab(main, 3, AttentionFrag.class).binding.recyclerView;
        waitFor(() -> followedVideos.getAdapter() != null && followedVideos.getAdapter().getItemCount() >= 2);
        int videos = followedVideos.getAdapter().getItemCount();
        MessageTest.tab(main, 5, MyFrag.class);
        mine.onResume();
        waitFor(() -> mine.viewModel.userInfoObservable.get().getAttentionNumber() == 2);
        View count = (View) text(mine.binding.getRoot(), "关注").getParent();
        ((ViewGroup) count).getChildAt(1).performClick();
        SendAct send = Robolectric.buildActivity(SendAct.class, nextScreen(SendAct.class)).setup().get();
        waitFor(() -> send.binding.recyclerView.getAdapter() != null && send.binding.recyclerView.getAdapter().getItemCount() == 2);
        // Pulled up at its end first: the list asks for a next page, which is empty.
        send.binding.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        waitFor(() -> !send.binding.refreshLayout.isLoading());
        send.binding.recyclerView.measure(0, 0);
        send.binding.recyclerView.layout(0, 0, 1080, 1920);
        View row = send.binding.recyclerView.getChildAt(0);
        assertEquals("麦霸琳琳", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("取消关注", ((TextView) row.findViewById(R.id.status_tv)).getText().toString());
        row.findViewById(R.id.status_tv).performClick();
        waitFor(() -> "关注（1）".equals(send.viewModel.title.get()));
        // The list reloads the users still followed.
        waitFor(() -> send.binding.recyclerView.getAdapter().getItemCount() == 1);
        send.binding.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals("阿杰", ((TextView) send.binding.recyclerView.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        // The 关注 tab behind it drops 麦霸琳琳's videos.
        waitFor(() -> followedVideos.getAdapter().getItemCount() < videos);
        // The server kept it: a second unfollow is refused.
        BaseResponse<?> again = follow("10003", false);
        assertEquals(400, again.getCode());
        assertEquals("未关注该用户", again.getMsg());
    }

    /** Pulled up at the end of the list, then the first row's button tapped: page 1 reloads and the next page still comes. */
    static void pagesOnAfterTheFirstRowsAction(SmartRefreshLayout pull, RecyclerView rows, int page, int all) throws Exception {
        AppStartTest.pullForMore(pull);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.status_tv).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == page);
        AppStartTest.pullForMore(pull);
        waitFor(() -> rows.getAdapter().getItemCount() == all);
    }

    @Test
    public void aNameEditedFromTheProfileEditorIsKeptAndShownAndAnEmptyOneIsRefused() throws Exception {
        MyFrag mine = openMyTab("13914000001");
        mine.binding.settingsIcon.performClick();
        CompileDataAct compile = Robolectric.buildActivity(CompileDataAct.class, nextScreen(CompileDataAct.class)).setup().get();
        ((View) text(compile.binding.getRoot(), "修改昵称").getParent()).performClick();
        Intent edit = nextScreen(ChangeNameAct.class);
        ChangeNameAct name = Robolectric.buildActivity(ChangeNameAct.class, edit).setup().get();
        assertEquals("用户0001", name.binding.nameInput.getText().toString());

        name.binding.nameInput.setText("");
        text(name.binding.getRoot(), "保存").performClick();
        waitFor(() -> ShadowToast.showedToast("请输入昵称！"));

        name.binding.nameInput.setText("新的昵称");
        text(name.binding.getRoot(), "保存").performClick();
        waitFor(name::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(name).getResultCode());
        shadowOf(compile).receiveResult(edit, Activity.RESULT_OK, shadowOf(name).getResultIntent());
        waitFor(() -> all(compile.binding.getRoot(), TextView.class, t -> "新的昵称".contentEquals(t.getText()), new ArrayList<>()).size() == 1);

        // The server kept it: the profile tab reloads it from there.
        mine.onResume();
        waitFor(() -> all(mine.binding.getRoot(), TextView.class, t -> "新的昵称".contentEquals(t.getText()), new ArrayList<>()).size() == 1);
        assertEquals("新的昵称", ImManager.getCurrentUser().getName());

        // A signature saved the same way leaves the name that the user chats under.
        ((View) text(compile.binding.getRoot(), "修改签名").getParent()).performClick();
        ChangeNameAct sign = Robolectric.buildActivity(ChangeNameAct.class, nextScreen(ChangeNameAct.class)).setup().get();
        sign.binding.nameInput.setText("爱唱歌");
        text(sign.binding.getRoot(), "保存").performClick();
        waitFor(sign::isFinishing);
        assertEquals("新的昵称", ImManager.getCurrentUser().getName());
    }

    /** The setting screen opened from the settings list by the row with that word. */
    /** The settings screen, opened from the profile tab's 设置 row. */
    private static SettingAct settings(MyFrag mine) throws Exception {
        ((View) text(mine.binding.getRoot(), "设置").getParent()).performClick();
        return Robolectric.buildActivity(SettingAct.class, nextScreen(SettingAct.class)).setup().get();
    }

    private static <T extends Activity> T openFromSettings(SettingAct settings, String word, Class<T> type) throws Exception {
        text(settings.binding.getRoot(), word).performClick();
        return Robolectric.buildActivity(type, nextScreen(type)).setup().get();
    }

    @Test
    public void settingsChangedOnTheirScreensAreKeptByTheServer() throws Exception {
        MyFrag mine = openMyTab("13914000002");
        SettingAct settings = settings(mine);

        GeneralPurposeAct general = openFromSettings(settings, "通用", GeneralPurposeAct.class);
        waitFor(() -> general.viewModel.setting.get() != null && !general.binding.hasPendingBindings());
        assertEquals(View.VISIBLE, general.binding.statusOneIcon.getVisibility());
        ((View) text(general.binding.getRoot(), "仅WiFi自动播放").getParent()).performClick();
        waitFor(() -> general.binding.statusTwoIcon.getVisibility() == View.VISIBLE);
        GeneralPurposeAct generalAgain = openFromSettings(settings, "通用", GeneralPurposeAct.class);
        waitFor(() -> generalAgain.viewModel.setting.get() != null && !generalAgain.binding.hasPendingBindings());
        assertEquals(2, generalAgain.viewModel.setting.get().getAutoplayStatus());
        assertEquals(View.GONE, generalAgain.binding.statusOneIcon.getVisibility());

        NotificationAct notices = openFromSettings(settings, "通知", NotificationAct.class);
        waitFor(() -> notices.viewModel.configMessage.get() != null);
        notices.findViewById(R.id.commentStatus).performClick();
        waitFor(() -> RetrofitClient.getInstance().create(LiveApiService.class).getConfigMessage().blockingFirst()
                .getData().getCommentStatus() == 0);
        NotificationAct noticesAgain = openFromSettings(settings, "通知", NotificationAct.class);
        waitFor(() -> noticesAgain.viewModel.configMessage.get() != null);
        assertEquals(0, noticesAgain.viewModel.configMessage.get().getCommentStatus());
        assertEquals(1, noticesAgain.viewModel.configMessage.get().getPraiseStatus());
        assertEquals(1, noticesAgain.viewModel.configMessage.get().getProfitStatus());

        PrivacyAct privacy = openFromSettings(settings, "隐私", PrivacyAct.class);
        waitFor(() -> privacy.binding.showDistanceSwitch.isOpened());
        privacy.findViewById(R.id.showDistanceStatus).performClick();
        waitFor(() -> RetrofitClient.getInstance().create(LiveApiService.class).getConfigPrivacy().blockingFirst()
                .getData().getShowDistanceStatus() == 0);
        PrivacyAct privacyAgain = openFromSettings(settings, "隐私", PrivacyAct.class);
        waitFor(() -> privacyAgain.viewModel.configPrivacy.get() != null && !privacyAgain.binding.hasPendingBindings());
        assertFalse(privacyAgain.binding.showDistanceSwitch.isOpened());
        ((View) text(privacyAgain.binding.getRoot(), "黑名单").getParent()).performClick();
        assertEquals("2", nextScreen(BlacklistAct.class).getStringExtra("type"));
    }

    /** The follow list's first row opens that user's page, whose more button offers to block or report. */
    private static BlackUserDialog blockOrReportDialogFor(MyFrag mine, String userId) throws Exception {
        assertEquals(200, follow(userId, true).getCode());
        mine.onResume();
        waitFor(() -> mine.viewModel.userInfoObservable.get().getAttentionNumber() == 1);
        ((ViewGroup) text(mine.binding.getRoot(), "关注").getParent()).getChildAt(1).performClick();
        SendAct send = Robolectric.buildActivity(SendAct.class, nextScreen(SendAct.class)).setup().get();
        waitFor(() -> send.binding.recyclerView.getAdapter() != null && send.binding.recyclerView.getAdapter().getItemCount() == 1);
        send.binding.recyclerView.measure(0, 0);
        send.binding.recyclerView.layout(0, 0, 1080, 1920);
        send.binding.recyclerView.getChildAt(0).performClick();
        Intent page = nextScreen(VideoAuthorAct.class);
        assertEquals(userId, page.getStringExtra("userId"));
        VideoAuthorAct author = Robolectric.buildActivity(VideoAuthorAct.class, page).setup().get();
        waitFor(() -> author.viewModel.authorInfoField.get() != null);
        // The family line names the user's family, or says none is joined.
        assertFalse(author.viewModel.authorInfoField.get().getFamilyName().endsWith("："));
        author.findViewById(R.id.more).performClick();
        return (BlackUserDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aUserBlockedFromTheirPageIsListedUnderPrivacyAndRemovedFromThere() throws Exception {
        MyFrag mine = openMyTab("13914000003");
        BlackUserDialog dialog = blockOrReportDialogFor(mine, "10004");
        dialog.findViewById(R.id.black).performClick();
        waitFor(() -> !dialog.isShowing());
        assertTrue(ShadowToast.showedToast("拉黑成功"));

        SettingAct settings = settings(mine);
        PrivacyAct privacy = openFromSettings(settings, "隐私", PrivacyAct.class);
        ((View) text(privacy.binding.getRoot(), "黑名单").getParent()).performClick();
        BlacklistAct list = Robolectric.buildActivity(BlacklistAct.class, nextScreen(BlacklistAct.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.blacklist_rl);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("夜聊老王", ((TextView) rows.getChildAt(0).findViewById(R.id.item_blacklist_name)).getText().toString());
        // A pull for more finds no more; the removal then reloads the list from its first page.
        AppStartTest.pullForMore((SmartRefreshLayout) list.findViewById(R.id.RefreshLayout));
        rows.getChildAt(0).findViewById(R.id.item_blacklist_remove).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 0);

        // The server kept the removal: a new list is empty too.
        ((View) text(privacy.binding.getRoot(), "黑名单").getParent()).performClick();
        BlacklistAct again = Robolectric.buildActivity(BlacklistAct.class, nextScreen(BlacklistAct.class)).setup().get();
        waitFor(() -> again.getString(R.string.temporarily_no_data).equals(shownText(again)));
        follow("10004", false);
    }

    @Test
    public void aReportFromAUsersPageNeedsAReasonAScreenshotAndTextAndIsSent() throws Exception {
        MyFrag mine = openMyTab("13914000004");
        BlackUserDialog dialog = blockOrReportDialogFor(mine, "10003");
        dialog.findViewById(R.id.report).performClick();
        UserInfromAct types = Robolectric.buildActivity(UserInfromAct.class, nextScreen(UserInfromAct.class)).setup().get();
        ((View) text(types.binding.getRoot(), "视频").getParent()).performClick();
        Intent next = nextScreen(InformParticularsAct.class);
        assertEquals("0", next.getStringExtra("type"));
        assertEquals("10003", next.getStringExtra("id"));
        InformParticularsAct report = Robolectric.buildActivity(InformParticularsAct.class, next).setup().get();
        View root = report.binding.getRoot();

        assertTrue(reachable(text(root, "提交处理")));
        text(root, "提交处理").performClick();
        assertTrue(ShadowToast.showedToast("请选择违规模块！"));
        ((View) text(root, "骚扰").getParent()).performClick();
        text(root, "提交处理").performClick();
        assertTrue(ShadowToast.showedToast("请上传证据截图！"));

        // The add slot opens the picker on a folder holding one screenshot.
        File folder = Files.createTempDirectory("shots").toFile();
        Files.write(new File(folder, "shot.jpg").toPath(), "a screenshot".getBytes("UTF-8"));
        RecyclerView images = report.findViewById(R.id.inform_rl);
        images.measure(0, 0);
        images.layout(0, 0, 1080, 400);
        images.getChildAt(0).findViewById(R.id.item_inform_iv).performClick();
        Intent pick = nextScreen(PictureSelectorActivity.class);
        System.setProperty(PictureSelectorActivity.DIR_PROPERTY, folder.getPath());
        PictureSelectorActivity picker;
        try {
            picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        } finally {
            System.clearProperty(PictureSelectorActivity.DIR_PROPERTY);
        }
        ListView files = all(picker.getWindow().getDecorView(), ListView.class, v -> true, new ArrayList<>()).get(0);
        files.performItemClick(files.getAdapter().getView(0, null, files), 0, 0);
        all(picker.getWindow().getDecorView(), Button.class, b -> true, new ArrayList<>()).get(0).performClick();
        shadowOf(report).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("证据截图1/4", ((TextView) report.findViewById(R.id.particulars_img_data)).getText().toString());
        text(root, "提交处理").performClick();
        assertTrue(ShadowToast.showedToast("请输入举报理由！"));

        // A reason of spaces is refused by the server; the reason written again is sent.
        for (String written : new String[]{"   ", "发布骚扰信息"}) {
            report.findViewById(R.id.informContext).performClick();
            Dialog reason = ShadowDialog.getLatestDialog();
            ((EditText) reason.findViewById(R.id.dialog_edt)).setText(written);
            reason.findViewById(R.id.dialog_send).performClick();
            assertEquals(written, ((TextView) report.findViewById(R.id.informContext)).getText().toString());
            text(root, "提交处理").performClick();
            waitFor(() -> ShadowToast.showedToast("缺少参数 des") || ShadowToast.showedToast("举报成功！"));
        }
        assertTrue(ShadowToast.showedToast("缺少参数 des"));
        waitFor(() -> ShadowToast.showedToast("举报成功！"));
        assertTrue(report.isFinishing());
        // The server keeps the report on the user reported, with the reason written.
        String kept = TestServer.reportsBy(mine.viewModel.userInfoObservable.get().getId());
        assertTrue(kept, kept.contains("\"targetId\":\"10003\"") && kept.contains("\"des\":\"发布骚扰信息\""));
        follow("10003", false);
    }

    @Test
    public void theMembersScreenShowsTheUserAsNoVipWithThePrivilegesAndNoPurchases() throws Exception {
        MyFrag mine = openMyTab("13914000005");
        ((View) text(mine.binding.getRoot(), "会员").getParent()).performClick();
        MyMembersAct members = Robolectric.buildActivity(MyMembersAct.class, nextScreen(MyMembersAct.class)).setup().get();
        waitFor(() -> members.viewModel.vipInfo.get() != null && members.viewModel.benefitItems.size() == 4);
        View root = members.binding.getRoot();
        text(root, "用户0005");
        // No VIP: no end of a VIP time is shown.
        assertTrue(all(root, TextView.class, t -> t.getText().toString().contains("顺延"), new ArrayList<>()).isEmpty());
        RecyclerView privileges = all(root, RecyclerView.class, v -> true, new ArrayList<>()).get(0);
        waitFor(() -> privileges.getChildCount() > 0);
        text(privileges, "尊贵标识");

        text(root, "购买记录").performClick();
        PurchaseRecordsAct records = Robolectric.buildActivity(PurchaseRecordsAct.class, nextScreen(PurchaseRecordsAct.class)).setup().get();
        waitFor(() -> records.getString(R.string.temporarily_no_data).equals(shownText(records)));
    }

    @Test
    public void theInviteScreenShowsTheCodeAndRulesCopiesTheCodeAndSharesItAsAQrCode() throws Exception {
        MyFrag mine = openMyTab("13914000006");
        String code = mine.viewModel.userInfoObservable.get().getUserSelfInviteCode();
        ((View) text(mine.binding.getRoot(), "邀请好友").getParent()).performClick();
        LnviteFriendsAct invite = Robolectric.buildActivity(LnviteFriendsAct.class, nextScreen(LnviteFriendsAct.class)).setup().get();
        assertEquals("你的邀请码：" + code, invite.binding.inviteText.getText().toString());
        waitFor(() -> shadowOf(invite.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(invite.binding.webView).getLastLoadDataWithBaseURL().data.contains("邀请码注册"));

        text(invite.binding.getRoot(), "复制").performClick();
        assertTrue(ShadowToast.showedToast("邀请码复制成功！"));
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());

        text(invite.binding.getRoot(), "二维码").performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        // The code read from the QR is the share link, which carries the user's code. The image is
        // read as the pure code that it is: the reader's search for a code in a camera's view
        // failed on about one link in a thousand (port and invite code are random), logo or not.
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        String link = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels))),
                java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertTrue(link, link.endsWith("inviteCode=" + code));
    }

    @Test
    public void helpListsTheServiceContactsAndOpensTheAgreementText() throws Exception {
        MyFrag mine = openMyTab("13914000007");
        SettingAct settings = settings(mine);
        HelpAct help = openFromSettings(settings, "帮助", HelpAct.class);
        waitFor(() -> help.viewModel.helpList.size() == 2);
        RecyclerView contacts = all(help.binding.getRoot(), RecyclerView.class, v -> true, new ArrayList<>()).get(0);
        waitFor(() -> contacts.getChildCount() == 2);
        assertTrue(contacts.getChildAt(1).getHeight() > 0);
        ((View) text(contacts.getChildAt(1), "QQ客服").getParent()).performClick();
        waitFor(() -> ShadowToast.showedToast("请安装QQ客户端"));

        text(help.binding.getRoot(), "用户协议").performClick();
        WebViewAct page = Robolectric.buildActivity(WebViewAct.class, nextScreen(WebViewAct.class)).setup().get();
        waitFor(() -> shadowOf(page.binding.web).getLastLoadDataWithBaseURL() != null);
        assertEquals("用户协议", page.viewModel.title.get());
    }

    @Test
    public void theServiceRowShowsTheServiceContactsInADialog() throws Exception {
        MyFrag mine = openMyTab("13914000008");
        ((View) text(mine.binding.getRoot(), "客服").getParent()).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof QqServiceDialog);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        waitFor(() -> content.getText().toString().contains("客服专员小美QQ:800000001"));
        assertTrue(content.getText().toString().contains("客服专员小帅QQ:800000002"));
    }

    @Test
    public void theDailySignInMarksTheDayPaysItsRewardAndIsRefusedASecondTime() throws Exception {
        MyFrag mine = openMyTab("13914000012");
        HomeConstantlyFrag live = livePage((MainActivity) mine.getActivity());
        SignInDialog sign = openSignIn(live);
        RecyclerView days = sign.findViewById(R.id.recycler);
        TextView button = sign.findViewById(R.id.sign_tv);
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 8 && "签到".contentEquals(button.getText()));
        button.performClick();
        waitFor(() -> "已签到".contentEquals(button.getText()));
        assertTrue(ShadowToast.showedToast("签到成功"));
        assertTrue(!button.isEnabled());
        days.measure(0, 0);
        days.layout(0, 0, 1080, 1200);
        assertEquals("第1天", ((TextView) days.getChildAt(0).findViewById(R.id.day_tv)).getText().toString());
        assertEquals(View.VISIBLE, days.getChildAt(0).findViewById(R.id.sign_icon_ok).getVisibility());
        assertEquals(View.GONE, days.getChildAt(1).findViewById(R.id.sign_icon_ok).getVisibility());

        // The first day's reward went to the wallet, and today cannot be signed again.
        mine.onResume();
        waitFor(() -> "10".equals(mine.viewModel.userInfoObservable.get().getConsumeStar()));
        assertEquals("签到+10", WalletTest.coinBills().get(0));
        sign.findViewById(R.id.close_iv).performClick();
        TextView again = openSignIn(live).findViewById(R.id.sign_tv);
        waitFor(() -> "已签到".contentEquals(again.getText()));
        assertFalse(again.isEnabled());
    }

    /** The home tab's 直播 page, turned to by its title. */
    private static HomeConstantlyFrag livePage(MainActivity main) {
        HomeFrag home = MessageTest.tab(main, 0, HomeFrag.class);
        text(home.binding.tabView, "直播").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeConstantlyFrag) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeConstantlyFrag).findFirst().get();
    }

    /** The sign-in dialog that a tap on the 直播 page's title opens. */
    private static SignInDialog openSignIn(HomeConstantlyFrag live) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        waitFor(() -> live.binding.titleText.isShown());
        live.binding.titleText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof SignInDialog);
        return (SignInDialog) ShadowDialog.getLatestDialog();
    }

    /** The value shown beside a label on a screen. */
    static String valueOf(View root, String label) {
        return ((TextView) ((ViewGroup) text(root, label).getParent()).getChildAt(1)).getText().toString();
    }

    /** Taps the row of a region list that shows the name. */
    static void tapRegion(CountryActivity regions, String name) throws Exception {
        RecyclerView list = regions.binding.recyclerView;
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return !all(list, TextView.class, t -> name.contentEquals(t.getText()), new ArrayList<>()).isEmpty();
        });
        ((View) text(list, name).getParent()).performClick();
    }

    @Test
    public void genderBirthdayAndRegionPickedInTheEditorAreKeptByTheServer() throws Exception {
        MyFrag mine = openMyTab("13914000013");
        mine.binding.settingsIcon.performClick();
        CompileDataAct compile = Robolectric.buildActivity(CompileDataAct.class, nextScreen(CompileDataAct.class)).setup().get();
        View root = compile.binding.getRoot();
        assertEquals("未设置", valueOf(root, "性别"));

        text(root, "选择性别").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> "女".equals(valueOf(root, "性别")));

        // Picked after another change was saved, the birthday still brings its sign.
        text(root, "选择日期").performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1995, 2, 8);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "1995-03-08".equals(valueOf(root, "生日")));
        assertEquals("双鱼座", valueOf(root, "星座"));

        ((View) text(root, "选择地区").getParent()).performClick();
        Intent pick = nextScreen(CountryActivity.class);
        CountryActivity regions = Robolectric.buildActivity(CountryActivity.class, pick).setup().get();
        // With no location found, 使用当前位置 keeps the screen and the region.
        text(regions.binding.getRoot(), "使用当前位置").performClick();
        assertFalse(regions.isFinishing());
        tapRegion(regions, "中国");
        tapRegion(regions, "广东省");
        tapRegion(regions, "广州");
        waitFor(regions::isFinishing);
        shadowOf(compile).receiveResult(pick, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        waitFor(() -> valueOf(root, "地区").endsWith("广州"));
        String region = valueOf(root, "地区");
        // The editor shows the region before its save is answered.
        waitFor(() -> region.equals(RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo().blockingFirst().getData().getRegion()));

        UserInfo kept = RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo().blockingFirst().getData();
        assertEquals("女", kept.getGender());
        assertEquals("1995-03-08", kept.getBirthday());
        assertEquals("双鱼座", kept.getConstellation());
        assertEquals(region, kept.getRegion());
    }

    /** Picks every image of a new folder of the given files in the picker the screen started, ticked in the order given. */
    private static void pickImages(Activity screen, String... names) throws Exception {
        Intent pick = nextScreen(PictureSelectorActivity.class);
        File folder = Files.createTempDirectory("shots").toFile();
        for (String name : names) {
            Files.write(new File(folder, name).toPath(), ("image " + name).getBytes("UTF-8"));
        }
        System.setProperty(PictureSelectorActivity.DIR_PROPERTY, folder.getPath());
        PictureSelectorActivity picker;
        try {
            picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        } finally {
            System.clearProperty(PictureSelectorActivity.DIR_PROPERTY);
        }
        ListView files = all(picker.getWindow().getDecorView(), ListView.class, v -> true, new ArrayList<>()).get(0);
        for (String name : names) {
            int i = 0;
            while (!name.equals(files.getAdapter().getItem(i))) {
                i++;
            }
            files.performItemClick(files.getAdapter().getView(i, null, files), i, i);
        }
        if (!picker.isFinishing()) {
            all(picker.getWindow().getDecorView(), Button.class, b -> true, new ArrayList<>()).get(0).performClick();
        }
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void photosAddedInTheEditorAreKeptTheFirstBecomesTheMissingHeadAndEachCanBeDeletedOrMadeTheHead() throws Exception {
        MyFrag mine = openMyTab("13914000014");
        mine.binding.settingsIcon.performClick();
        CompileDataAct compile = Robolectric.buildActivity(CompileDataAct.class, nextScreen(CompileDataAct.class)).setup().get();
        RecyclerView photos = compile.binding.recyclerView;
        waitFor(() -> photos.getChildCount() == 1);
        all(photos.getChildAt(0), ImageView.class, v -> true, new ArrayList<>()).get(0).performClick();
        Intent edit = nextScreen(EditPhotoAct.class);
        EditPhotoAct editor = Robolectric.buildActivity(EditPhotoAct.class, edit).setup().get();
        editor.binding.recyclerView.measure(0, 0);
        editor.binding.recyclerView.layout(0, 0, 1080, 600);
        editor.binding.recyclerView.getChildAt(0).findViewById(R.id.item_inform_iv).performClick();
        pickImages(editor, "b.jpg", "a.jpg");
        assertEquals(3, editor.binding.recyclerView.getAdapter().getItemCount());
        // The photo ticked first comes first, and becomes the head.
        assertTrue(((LocalMedia) ((unnamed.BaseListAdapter<?>) editor.binding.recyclerView.getAdapter()).getList().get(0)).getPath().endsWith("b.jpg"));

        text(editor.binding.getRoot(), "保存").performClick();
        waitFor(editor::isFinishing);
        shadowOf(compile).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitFor(() -> compile.viewModel.pictureItems.size() == 3);

        UserInfo kept = RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo().blockingFirst().getData();
        assertEquals(2, kept.getPictureList().size());
        waitFor(() -> !RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo().blockingFirst().getData().getHeadUrl().isEmpty());
        UserInfo withHead = RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo().blockingFirst().getData();
        assertEquals(withHead.getPictureList().get(0).getPictureUrl(), withHead.getHeadUrl());
        try (InputStream in = new URL(withHead.getHeadUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").startsWith("image "));
        }

        // A tap on a photo offers to delete it or set it as the head.
        String second = withHead.getPictureList().get(1).getPictureUrl();
        tapPhoto(compile, 0).findViewById(R.id.delete_tv).performClick();
        waitFor(() -> RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo().blockingFirst().getData().getPictureList().size() == 1);
        waitFor(() -> compile.viewModel.pictureItems.size() == 2);
        tapPhoto(compile, 0).findViewById(R.id.setting_control).performClick();
        waitFor(() -> second.equals(RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo().blockingFirst().getData().getHeadUrl()));
    }

    /** Taps the editor's photo at that place; a photo of the server opens its dialog. */
    private static Dialog tapPhoto(CompileDataAct compile, int index) throws Exception {
        RecyclerView photos = compile.binding.recyclerView;
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 400);
        all(photos.getChildAt(index), ImageView.class, v -> true, new ArrayList<>()).get(0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PictureMoreDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theProfileHeaderShowsTheBackgroundAndItsViewerPicksANewOne() throws Exception {
        MyFrag mine = openMyTab("13800000001");
        MainActivity main = (MainActivity) mine.getActivity();
        // The user's tag shows beside the name.
        waitFor(() -> mine.binding.brandImage.getDrawable() != null);
        String seeded = mine.viewModel.userInfo.getBackgroundUrl();
        ((View) text(mine.binding.getRoot(), "背景").getParent()).performClick();
        assertTrue(main.iwHelper().getImageWatcher().isShown());
        assertEquals(seeded, mine.viewModel.getImageUrl().get(0).toString());

        // The viewer's own control picks a picture, which comes back to the main screen.
        main.findViewById(R.id.vDisplayOrigin).performClick();
        pickImages(main, "background.jpg");
        waitFor(() -> !seeded.equals(mine.viewModel.userInfo.getBackgroundUrl()));
        String url = mine.viewModel.userInfo.getBackgroundUrl();
        UserInfo kept = RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo().blockingFirst().getData();
        assertEquals(url, kept.getBackgroundUrl());
        assertEquals(url, mine.viewModel.getImageUrl().get(0).toString());
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("image background.jpg", new String(in.readAllBytes(), "UTF-8"));
        }
        // Back closes the viewer, not the main screen.
        main.onBackPressed();
        assertFalse(main.iwHelper().getImageWatcher().isShown());
        assertFalse(main.isFinishing());
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws Exception {
        MyFrag mine = openMyTab("13914000016");
        ((View) text(mine.binding.getRoot(), "设置").getParent()).performClick();
        Intent open = nextScreen(SettingAct.class);
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        Files.write(cached.toPath(), new byte[3 * 1024]);
        SettingAct settings = Robolectric.buildActivity(SettingAct.class, open).setup().get();
        assertTrue(valueOf(settings.binding.getRoot(), "清理缓存").endsWith("KB"));

        ((ViewGroup) text(settings.binding.getRoot(), "清理缓存").getParent()).getChildAt(1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((TextView) confirm.findViewById(R.id.dialog_btn2)).performClick();
        assertTrue(!cached.exists());
        assertEquals("0K", valueOf(settings.binding.getRoot(), "清理缓存"));
    }

    @Test
    public void theCollectionRowOpensTheWorksAndLikesPages() throws Exception {
        MyFrag mine = openMyTab("13914000017");
        VideoTest.api("video/v1.0/like/likeVideo", "{\"targetId\":\"3\"}");
        ((View) text(mine.binding.getRoot(), "我的收藏").getParent()).performClick();
        MyCollectionAct collection = Robolectric.buildActivity(MyCollectionAct.class, nextScreen(MyCollectionAct.class)).setup().get();
        assertEquals("我的作品", collection.viewModel.title.get());
        View root = collection.binding.getRoot();
        assertTrue(text(root, "作品").isShown());
        text(root, "喜欢").performClick();
        // The 喜欢 page lists the video the user liked.
        AuthorWorksFrag likes = (AuthorWorksFrag) collection.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AuthorWorksFrag).findFirst().get();
        waitFor(() -> likes.binding.recyclerView.getChildCount() == 1
                && "3".equals(likes.viewModel.worksList.get(0).videoItem.get().getVideoId()));
    }

    @Test
    public void aNewHeadPickedInTheEditorIsUploadedKeptAndShown() throws Exception {
        MyFrag mine = openMyTab("13914000019");
        mine.binding.settingsIcon.performClick();
        CompileDataAct compile = Robolectric.buildActivity(CompileDataAct.class, nextScreen(CompileDataAct.class)).setup().get();
        text(compile.binding.getRoot(), "更换头像").performClick();
        pickImages(compile, "head.jpg");
        waitFor(() -> !compile.viewModel.userInfoField.get().getHeadUrl().isEmpty());
        String head = compile.viewModel.userInfoField.get().getHeadUrl();
        assertEquals(head, RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo().blockingFirst().getData().getHeadUrl());
        try (InputStream in = new URL(head).openStream()) {
            assertEquals("image head.jpg", new String(in.readAllBytes(), "UTF-8"));
        }
        // Back on 我的, the new head is the one the rooms' gifts and barrages carry.
        mine.onResume();
        waitFor(() -> head.equals(String.valueOf(ImManager.getCurrentUser().getPortraitUri())));
    }

    @Test
    public void theVipLiveSettingsAreLockedForOthersAndAVipsChangeIsKeptByTheServer() throws Exception {
        MyFrag mine = openMyTab("13914000021");
        SettingAct settings = settings(mine);
        LiveSettingAct live = openFromSettings(settings, "直播设置", LiveSettingAct.class);
        waitFor(() -> live.viewModel.configEntity.get() != null);
        View hideGrade = ((ViewGroup) text(live.binding.getRoot(), "隐藏等级").getParent()).getChildAt(1);
        touch(hideGrade);
        assertTrue(ShadowToast.showedToast("暂无操作权限"));
        assertEquals(0, RetrofitClient.getInstance().create(LiveApiService.class).getConfigAlive().blockingFirst()
                .getData().getHideGradeStatus());

        TestServer.grantVip(mine.viewModel.userInfoObservable.get().getId());
        LiveSettingAct vip = openFromSettings(settings, "直播设置", LiveSettingAct.class);
        waitFor(() -> vip.viewModel.configEntity.get() != null);
        assertEquals(1, vip.viewModel.configEntity.get().getIntoStudioStatus());
        touch(((ViewGroup) text(vip.binding.getRoot(), "隐身进房").getParent()).getChildAt(1));
        waitFor(() -> RetrofitClient.getInstance().create(LiveApiService.class).getConfigAlive().blockingFirst()
                .getData().getIntoStudioStatus() == 0);
        LiveSettingAct again = openFromSettings(settings, "直播设置", LiveSettingAct.class);
        // 隐身进房 shows on before the settings come (none read as status 0): the wait is for the
        // kept settings, drawn.
        waitFor(() -> again.viewModel.configEntity.get() != null && !again.binding.hasPendingBindings());
        assertTrue(again.binding.intoStudioSwitch.isOpened());
        assertFalse(again.binding.hideGradeSwitch.isOpened());

        // The VIP time runs out, and with it 隐身进房, which he could no longer turn off.
        TestServer.endVip(mine.viewModel.userInfoObservable.get().getId());
        LiveSettingAct ended = openFromSettings(settings, "直播设置", LiveSettingAct.class);
        waitFor(() -> ended.viewModel.configEntity.get() != null && !ended.binding.hasPendingBindings());
        assertEquals(1, ended.viewModel.configEntity.get().getIntoStudioStatus());
        assertFalse(ended.binding.intoStudioSwitch.isOpened());
    }

    /** A finger's tap on the view: down, then up, as the touch listeners see it. */
    static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
