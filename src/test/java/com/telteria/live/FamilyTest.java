package com.telteria.live;

import static com.telteria.live.AppStartTest.reachable;
import static com.telteria.live.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.server.OtherUser;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.AddFamilyTagAct;
import com.telteria.live.ui.CallHistoryAct;
import com.telteria.live.ui.CreateFamilyAct;
import com.telteria.live.ui.FamilyDetailAct;
import com.telteria.live.ui.FamilyManagerAct;
import com.telteria.live.ui.FamilyManagerSetttingAct;
import com.telteria.live.ui.FamilyMemberAct;
import com.telteria.live.ui.FamilyRankAct;
import com.telteria.live.ui.RealNameAct;
import com.telteria.live.ui.fragment.FamilyRankFrag;
import com.telteria.live.ui.fragment.HomeFamilyFrag;
import com.telteria.live.ui.fragment.HomeFrag;
import com.telteria.live.ui.fragment.MessageFrag;
import com.telteria.live.utils.AppConstants;

import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Predicate;

@RunWith(AppTestRunner.class)
public class FamilyTest {

    /** The shown view under root whose text matches, or null. */
    static TextView text(View root, Predicate<String> match) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && match.test(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView text(View root, String text) {
        return text(root, text::equals);
    }

    /** Logs the user in and opens the main screen's home tab on its family page. */
    static HomeFamilyFrag familyTab(String phone) throws Exception {
        SpUtils.getInstance().put(AppConstants.GUIDE_SHOWN, true);
        AccountTest.loggedIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFrag home = (HomeFrag) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        home.binding.viewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFamilyFrag) {
                return (HomeFamilyFrag) page;
            }
        }
        throw new AssertionError("no family page");
    }

    /** The next started screen, built from its intent. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Whether a row of the list shows the text. */
    static boolean shows(RecyclerView list, String text) {
        if (list.getAdapter() == null) {
            return false;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row;
            try {
                row = row(list, i);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (row != null && text(row, text) != null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theFamilyTabListsFamiliesWhoseDetailTakesAJoinApplication() throws Exception {
        HomeFamilyFrag tab = familyTab("13800000004");
        rowShowing(tab.binding.recyclerView, "星光公会").performClick();

        FamilyDetailAct detail = next(FamilyDetailAct.class);
        waitFor(() -> text(detail.binding.getRoot(), "加入公会") != null);
        assertNotNull(text(detail.binding.getRoot(), "星光公会"));
        text(detail.binding.getRoot(), "加入公会").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_btn2).performClick();
        waitFor(() -> "加入公会申请已发出".equals(ShadowToast.getTextOfLatestToast()));

        // A second application to the same family waits on the first.
        text(detail.binding.getRoot(), "加入公会").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        waitFor(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the right button of the confirmation dialog on show. */
    static void confirm() {
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    /** Taps the view that opens the picture picker, picks the file and hands the result back. */
    static void pickPicture(Activity screen, View opener, File file) {
        System.setProperty(PictureSelectorActivity.DIR_PROPERTY, file.getParent());
        opener.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, asked.intent).setup().get();
        ViewGroup content = picker.findViewById(android.R.id.content);
        ListView files = (ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        files.performItemClick(null, 0, 0);
        shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aFamilyIsCreatedFromTheFamilyTabAndListed() throws Exception {
        HomeFamilyFrag tab = familyTab("13920000002");
        row(tab.binding.recyclerView, 0);
        waitFor(() -> tab.binding.textView.getVisibility() == View.VISIBLE);
        tab.binding.textView.performClick();
        CreateFamilyAct create = next(CreateFamilyAct.class);
        View root = create.binding.getRoot();
        assertTrue(reachable(create.binding.submitButton));

        // Submission waits for the head, name, phone and tags.
        assertFalse(create.binding.submitButton.isEnabled());
        File head = File.createTempFile("head", ".png", Files.createTempDirectory("picked").toFile());
        Files.write(head.toPath(), new byte[]{1, 2, 3});
        pickPicture(create, text(root, "更换头像"), head);
        waitFor(() -> create.viewModel.family.get().getFamilyHeadUrl().length() > 0);
        create.binding.nameEdit.setText("晚风公会");
        create.binding.phoneEdit.setText("1380000");
        assertFalse(create.binding.submitButton.isEnabled());
        addTag(root, "唱歌");
        assertEquals("唱歌", create.binding.tagsView.getText().toString());
        assertTrue(create.binding.submitButton.isEnabled());
        // Opened again, the tag screen holds the tag chosen and adds a second.
        addTag(root, "交友");
        assertEquals("唱歌,交友", create.binding.tagsView.getText().toString());

        // Without real name the submission asks for it first.
        create.binding.submitButton.performClick();
        confirm();
        next(RealNameAct.class);
        UserInfo user = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        user.setRealnameAuthFlag(1);
        SpUtils.getInstance().putSaveObject("userInfo", user);

        create.binding.submitButton.performClick();
        confirm();
        waitFor(() -> "手机格式不正确！".equals(ShadowToast.getTextOfLatestToast()));
        create.binding.phoneEdit.setText("13920000002");
        create.binding.submitButton.performClick();
        confirm();
        waitFor(create::isFinishing);

        // The tab reloads by itself, so its create button is not offered for a second family.
        waitFor(() -> shows(tab.binding.recyclerView, "晚风公会"));
        waitFor(() -> tab.binding.textView.getVisibility() == View.GONE);
    }

    /** The row of the list that shows the text, laid out. */
    static View rowShowing(RecyclerView list, String text) throws InterruptedException {
        waitFor(() -> shows(list, text));
        for (int i = 0; ; i++) {
            View row = row(list, i);
            if (row != null && text(row, text) != null) {
                return row;
            }
        }
    }

    /** The family tab's detail screen of the family with that name. */
    static FamilyDetailAct detailOf(HomeFamilyFrag tab, String family) throws InterruptedException {
        rowShowing(tab.binding.recyclerView, family).performClick();
        FamilyDetailAct detail = next(FamilyDetailAct.class);
        waitFor(() -> text(detail.binding.getRoot(), family) != null);
        return detail;
    }

    /** On the member's card, once it has loaded, taps the manage action. */
    static void openMemberControls() throws InterruptedException {
        waitFor(() -> {
            Dialog card = ShadowDialog.getLatestDialog();
            return card.isShowing() && card.findViewById(R.id.widget_name) != null
                    && ((TextView) card.findViewById(R.id.widget_name)).getText().length() > 0
                    && card.findViewById(R.id.widget_left_text).getVisibility() == View.VISIBLE;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.widget_left_text).performClick();
    }

    /** Adds the tag on the tag screen that the form's 公会标签 row opens, and comes back. */
    private static void addTag(View root, String tag) {
        ((View) text(root, "公会标签").getParent()).performClick();
        AddFamilyTagAct tags = next(AddFamilyTagAct.class);
        tags.binding.tagInput.setText(tag);
        tags.binding.titleText.performClick();
        tags.onBackPressed();
    }

    /** The new user, logged in, applies to join the family from its detail page. */
    private static void applyToJoin(String phone, String family) throws Exception {
        FamilyDetailAct applied = detailOf(familyTab(phone), family);
        text(applied.binding.getRoot(), "加入公会").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        waitFor(() -> "加入公会申请已发出".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The new user applies to join 星光公会 and its owner, 小艾, takes them in; answers their user id. */
    private static String admittedToStarlight(String phone) throws Exception {
        applyToJoin(phone, "星光公会");
        com.google.gson.JsonObject application = JsonParser.parseString(OtherUser.post("10001", "usercenter/v1.0/familymember/familyApplyList",
                "{\"familyId\":\"1\"}")).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("familyApplyList").get(0).getAsJsonObject();
        OtherUser.post("10001", "usercenter/v1.0/familymember/familyMangerReview",
                "{\"applyId\":\"" + application.get("applyId").getAsString() + "\",\"yesOrNo\":1}");
        return application.get("userId").getAsString();
    }

    @Test
    public void theOwnerApprovesAnApplicationThenMakesTheMemberAnAdminAndRemovesThem() throws Exception {
        applyToJoin("13920000003", "麦霸联盟");

        // The owner approves it in the family notices of the message tab.
        HomeFamilyFrag tab = familyTab("13800000003");
        MainActivity main = (MainActivity) tab.getActivity();
        MessageFrag messages = MessageTest.tab(main, 4, MessageFrag.class);
        // More notices than a page: the approval reloads the first page, not the last one pulled up.
        TestServer.addRefusedApplications("2", 20);
        CallHistoryAct noticesList = MessageTest.openList(messages.getView(), "公会通知", 3);
        RecyclerView notices = noticesList.binding.recyclerView;
        rowShowing(notices, "用户0003");
        AppStartTest.pullForMore(noticesList.binding.refreshLayout);
        TextView approve = rowShowing(notices, "用户0003").findViewById(R.id.status_tv);
        assertEquals("同意", approve.getText().toString());
        approve.performClick();
        waitFor(() -> shows(notices, "已同意"));
        MessageTest.tab(main, 0, HomeFrag.class);

        FamilyDetailAct detail = detailOf(tab, "麦霸联盟");
        detail.findViewById(R.id.family_detail_members).performClick();
        FamilyMemberAct members = next(FamilyMemberAct.class);
        RecyclerView list = members.binding.recyclerView;
        waitFor(() -> {
            if (!shows(list, "用户0003") && !members.binding.refreshLayout.isRefreshing()) {
                members.binding.refreshLayout.autoRefresh();
            }
            return shows(list, "用户0003");
        });

        // The owner makes the new member an admin through the member's card.
        rowShowing(list, "用户0003").findViewById(R.id.family_member_row).performClick();
        openMemberControls();
        TextView admin = ShadowDialog.getLatestDialog().findViewById(R.id.setting_control);
        assertEquals("设为管理", admin.getText().toString());
        admin.performClick();
        waitFor(() -> shows(list, "管理员"));
        assertEquals(2, list.getAdapter().getItemCount());

        // The family's admins are listed in its management, where the owner takes the role back.
        text(detail.binding.getRoot(), "管理").performClick();
        FamilyManagerAct manager = next(FamilyManagerAct.class);
        ((View) text(manager.binding.getRoot(), "管理员").getParent()).performClick();
        FamilyManagerSetttingAct admins = next(FamilyManagerSetttingAct.class);
        RecyclerView adminList = ((FamilyRankFrag) admins.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).binding.recyclerView;
        rowShowing(adminList, "用户0003").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.undo_tv).performClick();
        waitFor(() -> adminList.getAdapter().getItemCount() == 0);
        members.binding.refreshLayout.autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 2 && !shows(list, "管理员"));
        // Taken back, the role leaves a plain member, not a host.
        assertFalse(shows(list, "主持人"));

        // Then removes them from the family.
        rowShowing(list, "用户0003").findViewById(R.id.family_member_row).performClick();
        openMemberControls();
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_kick_out).performClick();
        waitFor(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anAdminRemovesAMemberButMakesNoOneAnAdmin() throws Exception {
        // 小艾, the owner, takes the applicant in and makes 阿杰 an admin.
        String newMember = admittedToStarlight("13920000005");
        // The new member asks to leave again at once.
        OtherUser.post(newMember, "usercenter/v1.0/familymember/familyUserApply", "{\"familyId\":\"1\",\"applyType\":2}");
        String toAdmin = "{\"id\":\"1\",\"userId\":\"10002\",\"setCancelMemberFlag\":0}";
        OtherUser.post("10001", "usercenter/v1.0/familymember/setCancelMember", toAdmin);

        FamilyDetailAct own = detailOf(familyTab("13800000002"), "星光公会");
        own.findViewById(R.id.family_detail_members).performClick();
        RecyclerView list = next(FamilyMemberAct.class).binding.recyclerView;
        waitFor(() -> shows(list, "用户0005"));
        rowShowing(list, "用户0005").findViewById(R.id.family_member_row).performClick();
        openMemberControls();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.setting_control).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_kick_out).performClick();
        waitFor(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        OtherUser.post("10001", "usercenter/v1.0/familymember/setCancelMember", toAdmin);

        // Removed, their request to leave waits no more in the owner's notices.
        MainActivity owner = (MainActivity) familyTab("13800000001").getActivity();
        RecyclerView notices = MessageTest.openList(MessageTest.tab(owner, 4, MessageFrag.class).getView(), "公会通知", 3).binding.recyclerView;
        rowShowing(notices, "用户0005");
        for (int i = 0; i < notices.getAdapter().getItemCount(); i++) {
            View row = row(notices, i);
            assertFalse(text(row, "用户0005") != null && "同意".contentEquals(((TextView) row.findViewById(R.id.status_tv)).getText()));
        }
    }

    @Test
    public void theCardOfAMemberRemovedSinceTheListCameOffersNoManagementOrPage() throws Exception {
        String newMember = admittedToStarlight("13920000007");
        FamilyDetailAct own = detailOf(familyTab("13800000002"), "星光公会");
        own.findViewById(R.id.family_detail_members).performClick();
        RecyclerView list = next(FamilyMemberAct.class).binding.recyclerView;
        waitFor(() -> shows(list, "用户0007"));
        // 小艾 removes the new member while 阿杰, a plain member, has the list open.
        OtherUser.post("10001", "usercenter/v1.0/familymember/removeFamilyMember",
                "{\"familyId\":\"1\",\"userId\":\"" + newMember + "\"}");
        rowShowing(list, "用户0007").findViewById(R.id.family_member_row).performClick();
        waitFor(() -> "该用户不是公会成员".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.widget_left_text).getVisibility());
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_focus_ll).getVisibility());
    }

    @Test
    public void theOwnerEditsTheFamilyInItsManagement() throws Exception {
        FamilyDetailAct detail = detailOf(familyTab("13800000003"), "麦霸联盟");
        assertEquals("唱歌的来", ((TextView) detail.findViewById(R.id.family_detail_notice)).getText().toString());
        waitFor(() -> text(detail.binding.getRoot(), "管理") != null);
        text(detail.binding.getRoot(), "管理").performClick();
        FamilyManagerAct manager = next(FamilyManagerAct.class);
        View root = manager.getWindow().getDecorView();
        assertTrue(reachable(text(root, "解散公会")));

        // Saving without a phone is refused by the screen.
        text(root, "编辑").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        manager.binding.phoneInput.setText("每周五晚上练歌");
        text(root, "完成").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入公会联系方式", ShadowToast.getTextOfLatestToast());

        text(root, "编辑").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        manager.binding.descInput.setText("13800000003");
        addTag(root, "K歌");
        text(root, "完成").performClick();
        waitFor(manager::isFinishing);
        waitFor(() -> "每周五晚上练歌".contentEquals(((TextView) detail.findViewById(R.id.family_detail_notice)).getText()));
    }

    @Test
    public void theFamilyRanksListItsMembers() throws Exception {
        FamilyDetailAct detail = detailOf(familyTab("13920000004"), "星光公会");
        detail.findViewById(R.id.family_detail_rank).performClick();
        FamilyRankAct ranks = next(FamilyRankAct.class);
        // Weekly, givers' and receivers' ranks, each with the family's members.
        for (int tab = 0; tab < 3; tab++) {
            ranks.binding.viewPager.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = ((android.support.v4.app.FragmentPagerAdapter) ranks.binding.viewPager.getAdapter()).getItem(tab);
            RecyclerView list = ((FamilyRankFrag) page).binding.recyclerView;
            waitFor(() -> shows(list, "小艾") && shows(list, "阿杰"));
        }
    }

    @Test
    public void aPlainMemberJoinsNoSecondFamilyAndManagesNoOne() throws Exception {
        HomeFamilyFrag tab = familyTab("13800000002");
        FamilyDetailAct other = detailOf(tab, "麦霸联盟");
        text(other.binding.getRoot(), "加入公会").performClick();
        assertEquals("每个人只能创建/加入一个公会", ShadowToast.getTextOfLatestToast());

        FamilyDetailAct own = detailOf(tab, "星光公会");
        own.findViewById(R.id.family_detail_members).performClick();
        FamilyMemberAct members = next(FamilyMemberAct.class);
        rowShowing(members.binding.recyclerView, "小艾").findViewById(R.id.family_member_row).performClick();
        waitFor(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.widget_name)).getText().length() > 0);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.widget_left_text).getVisibility());
    }

    @Test
    public void theMembersListIsSearchedByName() throws Exception {
        FamilyDetailAct own = detailOf(familyTab("13800000002"), "星光公会");
        own.findViewById(R.id.family_detail_members).performClick();
        FamilyMemberAct members = next(FamilyMemberAct.class);
        RecyclerView list = members.binding.recyclerView;
        rowShowing(list, "小艾");
        View root = members.getWindow().getDecorView();
        // No member by that name: the list says so.
        members.binding.searchInput.setText("没有这个人");
        members.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 0 && text(root, "暂无数据") != null);
        // 小艾 found: her row, and no empty notice over it.
        members.binding.searchInput.setText("小艾");
        members.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(list.isShown());
        assertEquals(null, text(root, "暂无数据"));
    }

    @Test
    public void aMemberAsksToLeaveTheFamilyOnceAndTheOwnerGrantsIt() throws Exception {
        admittedToStarlight("13920000006");
        HomeFamilyFrag tab = familyTab("13920000006");
        FamilyDetailAct own = detailOf(tab, "星光公会");
        waitFor(() -> text(own.binding.getRoot(), "退出公会") != null);
        text(own.binding.getRoot(), "退出公会").performClick();
        confirm();
        waitFor(() -> "退出公会申请已发出".equals(ShadowToast.getTextOfLatestToast()));
        text(own.binding.getRoot(), "退出公会").performClick();
        confirm();
        waitFor(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));

        // 小艾, the owner, grants the request in her family notices.
        HomeFamilyFrag ownerTab = familyTab("13800000001");
        MainActivity owner = (MainActivity) ownerTab.getActivity();
        RecyclerView notices = MessageTest.openList(MessageTest.tab(owner, 4, MessageFrag.class).getView(), "公会通知", 3).binding.recyclerView;
        // Their application to join shows too, granted already: the request is the row offering 同意.
        rowShowing(notices, "用户0006");
        View request = null;
        for (int i = 0; request == null; i++) {
            View row = row(notices, i);
            if (text(row, "用户0006") != null && text(row, "同意") != null) {
                request = row;
            }
        }
        request.findViewById(R.id.status_tv).performClick();
        View granted = request;
        waitFor(() -> text(granted, "已同意") != null);
        MessageTest.tab(owner, 0, HomeFrag.class);
        detailOf(ownerTab, "星光公会").findViewById(R.id.family_detail_members).performClick();
        RecyclerView list = next(FamilyMemberAct.class).binding.recyclerView;
        waitFor(() -> shows(list, "小艾"));
        assertFalse(shows(list, "用户0006"));
    }
}
