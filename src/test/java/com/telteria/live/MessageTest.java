package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.LoginTest.find;
import static com.telteria.live.HomeTest.logIn;
import static com.telteria.live.HomeTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.server.OtherUser;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.CallHistoryAct;
import com.telteria.live.ui.ConversationActivity;
import com.telteria.live.ui.PraiseAct;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.ui.fragment.AttentionFrag;
import com.telteria.live.ui.fragment.MessageFrag;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The message tab, its lists and private chat, and the follow tab. */
@RunWith(AppTestRunner.class)
public class MessageTest {

    static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        main.binding.tabView.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the control that holds this word. */
    private static void tap(View root, String word) {
        View v = find(root, TextView.class, t -> word.contentEquals(t.getText()));
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Another user of the IM, whose messages carry the name given, as the app's do. */
    static RongIMClient namedImUser(String userId, String name) {
        RongIMClient other = new RongIMClient();
        other.connectUser(userId, null);
        other.setCurrentUserInfo(new UserInfo(userId, name, Uri.parse("")));
        other.setMessageAttachedUserInfo(true);
        return other;
    }

    /** The IM's conversation link started next, past other screens started meanwhile (a permission request). */
    static Intent conversationStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent.getData() == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    static CallHistoryAct openList(View root, String word, int formType) {
        tap(root, word);
        Intent intent = nextScreen();
        assertEquals(CallHistoryAct.class.getName(), intent.getComponent().getClassName());
        assertEquals(formType, intent.getExtras().getInt("formType"));
        return Robolectric.buildActivity(CallHistoryAct.class, intent).setup().get();
    }

    private static View row(CallHistoryAct list, String name) throws Exception {
        RecyclerView rows = list.binding.recyclerView;
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        return find(rows, TextView.class, t -> name.contentEquals(t.getText()));
    }

    @Test
    public void theMessageTabCountsNewFansAndApplicationsAndOpensTheirLists() throws Exception {
        // 麦霸琳琳 owns a family that 夜聊老王 applied to, and 夜聊老王 follows her.
        ActivityController<MainActivity> main = logIn("13800000003");
        MessageFrag messages = tab(main.get(), 4, MessageFrag.class);
        waitFor(() -> messages.binding.fansView.getVisibility() == View.VISIBLE
                && messages.binding.unCountView.getVisibility() == View.VISIBLE);
        assertEquals("1", messages.binding.unCountText.getText().toString());
        assertEquals("1", messages.binding.rcUnreadMessage.getText().toString());

        // The list is seen early in a second, so that the fan below comes in the same second.
        while (System.currentTimeMillis() % 1000 > 200) {
            Thread.sleep(20);
        }
        CallHistoryAct fans = openList(messages.getView(), "粉丝", 2);
        View fan = row(fans, "夜聊老王关注了你");
        assertNotNull(fan);
        View fanRow = (View) fan.getParent().getParent().getParent();
        assertEquals("关注", ((TextView) fanRow.findViewById(R.id.status_tv)).getText().toString());

        // Back on the tab, the fans are seen; the application still waits. A fan who came in the
        // same second as the list was seen is new.
        Object shownCounts = AppApplication.getInstance().getCountEntity();
        main.pause().resume();
        waitFor(() -> AppApplication.getInstance().getCountEntity() != shownCounts
                && messages.binding.fansView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, messages.binding.unCountView.getVisibility());
        OtherUser.post("10002", "usercenter/v1.0/attention/addAttention", "{\"attentionUserId\":\"10003\"}");
        main.pause().resume();
        waitFor(() -> messages.binding.fansView.getVisibility() == View.VISIBLE);

        CallHistoryAct applications = openList(messages.getView(), "公会通知", 3);
        View applicant = (View) row(applications, "夜聊老王").getParent().getParent().getParent();
        TextView agree = applicant.findViewById(R.id.status_tv);
        assertEquals("同意", agree.getText().toString());
        assertTrue(agree.isEnabled());
        // The latest application (the first row: other tests of the run may have added one) is
        // named on the tab.
        View first = applications.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        String latest = ((TextView) first.findViewById(R.id.nick_name_tv)).getText().toString();
        waitFor(() -> find(messages.getView(), TextView.class, t -> latest.contentEquals(t.getText())) != null);
        // Tapping the row opens the applicant.
        applicant.findViewById(R.id.item_v).performClick();
        Intent user = nextScreen();
        assertEquals(VideoAuthorAct.class.getName(), user.getComponent().getClassName());
        assertEquals("10004", user.getStringExtra("userId"));
    }

    @Test
    public void oneInNoFamilySeesNoFamilyNoticesButOpensTheCommentsOnTheirWorks() throws Exception {
        // 小艾 comments on 夜聊老王's video.
        OtherUser.post("10001", "video/v1.0/comment/addComment", "{\"videoId\":\"4\",\"commentDes\":\"拍得真好\"}");
        ActivityController<MainActivity> main = logIn("13800000004");
        MessageFrag messages = tab(main.get(), 4, MessageFrag.class);
        assertFalse(find(messages.getView(), TextView.class, t -> "公会通知".contentEquals(t.getText())).isShown());
        String word = messages.getString(R.string.message_comments);
        assertTrue(find(messages.getView(), TextView.class, t -> word.contentEquals(t.getText())).isShown());
        tap(messages.getView(), word);
        Intent comments = nextScreen();
        assertEquals(PraiseAct.class.getName(), comments.getComponent().getClassName());
        assertEquals(2, comments.getExtras().getInt("formType"));
        PraiseAct page = Robolectric.buildActivity(PraiseAct.class, comments).setup().get();
        RecyclerView rows = page.binding.recyclerView;
        waitFor(() -> find(rows, TextView.class, t -> "拍得真好".contentEquals(t.getText())) != null);
    }

    @Test
    public void aMemberWhoDoesNotOwnTheFamilySeesNoApplications() throws Exception {
        // 阿杰 is a member of 小艾's family, which 夜聊老王 applies to; 夜聊老王 follows him.
        OtherUser.post("10004", "usercenter/v1.0/familymember/familyUserApply", "{\"familyId\":\"1\",\"applyType\":1}");
        ActivityController<MainActivity> main = logIn("13800000002");
        MessageFrag messages = tab(main.get(), 4, MessageFrag.class);
        waitFor(() -> messages.binding.fansView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, messages.binding.unCountView.getVisibility());
        assertFalse(find(messages.getView(), TextView.class, t -> "公会通知".contentEquals(t.getText())).isShown());
    }

    /** The phone's address book (the contacts provider of a device). */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"阿杰同学", "138 0000-0002"});
            c.addRow(new Object[]{"房东", "13999999999"});
            c.addRow(new Object[]{"我自己", "13800000004"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theContactsListShowsTheContactsWhoAreUsers() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // A device grants only what the manifest asks for.
        android.content.pm.PackageInfo app = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.telteria.live", android.content.pm.PackageManager.GET_PERMISSIONS);
        assertTrue(java.util.Arrays.asList(app.requestedPermissions).contains(Manifest.permission.READ_CONTACTS));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // 夜聊老王 follows 阿杰, whose number is in his address book.
        MainActivity main = logIn("13800000004").get();
        MessageFrag messages = tab(main, 4, MessageFrag.class);
        CallHistoryAct contacts = openList(messages.getView(), "联系人", 1);
        View contact = (View) row(contacts, "阿杰同学").getParent().getParent().getParent();
        assertEquals(1, contacts.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("昵称:阿杰", ((TextView) contact.findViewById(R.id.nick_name_tv)).getText().toString());
        assertEquals("互相关注", ((TextView) contact.findViewById(R.id.status_tv)).getText().toString());
        // The answer is the whole address book: pulling up loads no second copy of it.
        AppStartTest.pullForMore(contacts.binding.refreshLayout);
        assertEquals(1, contacts.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aPrivateMessageShowsInTheListAndItsConversationAnswersItAndOpensItsSendersPage() throws Exception {
        // 小艾 opens a chat from 阿杰's page (the name it gives the IM is his alone), then logs out.
        VideoAuthorAct jie = JoinsTest.authorPage(logIn("13800000001").get(), "100000002");
        tap(jie.binding.getRoot(), "私信");
        Intent toJie = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("10002", toJie.getData().getQueryParameter("targetId"));
        assertEquals("阿杰", toJie.getData().getQueryParameter("title"));
        AppApplication.getIntent().logOut();

        // A new user, on an app started anew: the IM puts nobody's info on messages until told, and
        // holds no conversation of his from earlier tests.
        RongIMClient.getInstance().setMessageAttachedUserInfo(false);
        MainActivity main = logIn("13700000043").get();
        String me = SpUtils.getInstance().getString("userId");
        waitFor(() -> me.equals(RongIMClient.getInstance().getCurrentUserId()));
        // Another user of the IM, 夜聊老王, writes; his messages carry his name, as the app's do.
        RongIMClient other = namedImUser("10004", "夜聊老王");
        List<String> received = new ArrayList<>();
        other.addOnReceiveMessageListener((message, left) -> received.add(message.getContent().getUserInfo().getName()
                + ": " + ((TextMessage) message.getContent()).getContent()));
        other.sendMessage(Conversation.ConversationType.PRIVATE, me, TextMessage.obtain("在吗"), null, null, null);

        MessageFrag messages = tab(main, 4, MessageFrag.class);
        ListView list = find(messages.binding.subconversationList, ListView.class, l -> true);
        waitFor(() -> list.getCount() == 1 && list.getChildCount() == 1);
        assertEquals("夜聊老王 (1)\n在吗", list.getItemAtPosition(0));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent intent = conversationStarted();
        // The IM's conversation link, which the manifest gives to the conversation screen.
        assertEquals(ConversationActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        ActivityController<ConversationActivity> first = Robolectric.buildActivity(ConversationActivity.class, intent).setup();
        ConversationActivity chat = first.get();
        assertEquals("夜聊老王", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        ListView lines = find(chat.getWindow().getDecorView(), ListView.class, l -> true);
        waitFor(() -> lines.getCount() == 1 && lines.getChildCount() == 1);
        assertEquals("夜聊老王: 在吗", lines.getItemAtPosition(0));

        find(chat.getWindow().getDecorView(), EditText.class, e -> true).setText("在的");
        find(chat.getWindow().getDecorView(), Button.class, b -> true).performClick();
        // His answer goes under his own name.
        String name = ((com.telteria.live.bean.entity.UserInfo) SpUtils.getInstance().getObject("userInfo")).getUserName();
        waitFor(() -> received.contains(name + ": 在的") && lines.getCount() == 2);

        // Tapping his message opens his page.
        lines.performItemClick(lines.getChildAt(0), 0, 0);
        Intent user = nextScreen();
        assertEquals(VideoAuthorAct.class.getName(), user.getComponent().getClassName());
        assertEquals("10004", user.getStringExtra("userId"));
        // His page's 私信 opens a second conversation, whose line the first holds too once back in
        // front; back twice, his line still opens his page.
        first.pause().stop();
        ActivityController<VideoAuthorAct> page = Robolectric.buildActivity(VideoAuthorAct.class, user).setup();
        waitFor(() -> page.get().viewModel.authorInfoField.get() != null);
        tap(page.get().binding.getRoot(), "私信");
        ActivityController<ConversationActivity> second = Robolectric.buildActivity(ConversationActivity.class, conversationStarted()).setup();
        find(second.get().getWindow().getDecorView(), EditText.class, e -> true).setText("好的");
        find(second.get().getWindow().getDecorView(), Button.class, b -> true).performClick();
        waitFor(() -> received.contains(name + ": 好的"));
        second.pause().stop().destroy();
        page.pause().stop().destroy();
        first.restart().resume();
        waitFor(() -> lines.getCount() == 3);
        assertEquals(name + ": 好的", lines.getItemAtPosition(2));
        lines.performItemClick(lines.getChildAt(0), 0, 0);
        assertEquals("10004", nextScreen().getStringExtra("userId"));
        other.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFollowTabShowsTheVideosAndRoomsOfFollowedUsers() throws Exception {
        // 夜聊老王 follows 阿杰 and 麦霸琳琳, both on air, both with a video; 麦霸琳琳 keeps another to herself.
        TestServer.addOldWorks("10003", 1);
        MainActivity main = logIn("13800000004").get();
        AttentionFrag follows = tab(main, 3, AttentionFrag.class);
        waitFor(() -> follows.binding.recyclerView.getAdapter() != null
                && follows.binding.recyclerView.getAdapter().getItemCount() == 2
                && follows.binding.roomRecyclerView.getAdapter() != null
                && follows.binding.roomRecyclerView.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, follows.binding.roomRecyclerView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // The rooms' strip is as high as its avatars, leaving the rest to the videos.
        assertEquals(follows.binding.roomRecyclerView.getChildAt(0).getHeight(), follows.binding.roomRecyclerView.getHeight());
        assertNotNull(find(follows.binding.recyclerView, TextView.class, t -> t.getText().toString().contains("家族聚会花絮")));
        // A like on a row's heart: the row shows the server's count.
        View row = follows.binding.recyclerView.getChildAt(0);
        row.findViewById(R.id.comment_zan).performClick();
        waitFor(() -> "1".contentEquals(((TextView) row.findViewById(R.id.likeCount)).getText()));
        // Pulled down, the list keeps the like in the count. The pull closes at once; the rows
        // come with the answer.
        List<?> shown = ((unnamed.AttentionPresenter) follows.binding.recyclerView.getAdapter()).getList();
        Object liked = shown.get(0);
        follows.binding.refreshLayout.autoRefresh();
        waitFor(() -> !shown.isEmpty() && shown.get(0) != liked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) follows.binding.recyclerView.getChildAt(0).findViewById(R.id.likeCount)).getText().toString());
    }
}
