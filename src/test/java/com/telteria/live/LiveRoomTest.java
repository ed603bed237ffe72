package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.CloseLive;
import com.telteria.live.ui.LiveAct;
import com.telteria.live.ui.fragment.HomeConstantlyFrag;
import com.telteria.live.ui.fragment.HomeFrag;
import com.telteria.live.utils.AppConstants;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class LiveRoomTest {

    /** Logs the user in and opens the main screen on the home tab's live page. */
    static HomeConstantlyFrag livePage(String phone) throws Exception {
        SpUtils.getInstance().put(AppConstants.GUIDE_SHOWN, true);
        LoginTest.logIn(phone, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        UserInfo user = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        waitFor(() -> ImManager.getCurrentUser() != null && user.getId().equals(RongIMClient.getInstance().getCurrentUserId()));
        HomeFrag home = (HomeFrag) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        home.binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeConstantlyFrag) {
                return (HomeConstantlyFrag) f;
            }
        }
        throw new AssertionError("no live page");
    }

    /** The last screen of this type started since the last look. */
    static Intent started(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Another user of this process, connected to IM through the stand-in's own calls. */
    static RongIMClient imUser(String userId, List<Message> received) throws Exception {
        RongIMClient other = new RongIMClient();
        other.connectUser(userId, null);
        other.addOnReceiveMessageListener((m, left) -> received.add(m));
        waitFor(() -> userId.equals(other.getCurrentUserId()));
        return other;
    }

    /** The user joins the chat room; answers how many are in it then. */
    static int join(RongIMClient user, String roomCode) throws Exception {
        int[] members = {-1};
        user.joinChatRoom(roomCode, -1, null);
        user.getChatRoomInfo(roomCode, 10, null, new RongIMClient.ResultCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo info) {
                members[0] = info.getTotalMemberCount();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        waitFor(() -> members[0] >= 0);
        return members[0];
    }

    /** Picks the one image of a fresh folder in the picker the screen started. */
    static void pickImage(Activity screen) throws Exception {
        File folder = Files.createTempDirectory("cover").toFile();
        Files.write(new File(folder, "cover.jpg").toPath(), "a cover".getBytes("UTF-8"));
        System.setProperty(PictureSelectorActivity.DIR_PROPERTY, folder.getPath());
        Intent pick = started(PictureSelectorActivity.class);
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        ListView files = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        files.performItemClick(files.getAdapter().getView(0, null, files), 0, 0);
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void anAnchorOpensARoomWithTitleAndCoverAndEndsItWithASummary() throws Exception {
        HomeConstantlyFrag page = livePage("13800000004");
        page.viewModel.liveCommand.execute();
        LiveAct live = Robolectric.buildActivity(LiveAct.class, started(LiveAct.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No title: the screen's own message.
        live.binding.shareImage.performClick();
        waitFor(() -> "直播标题不能为空".equals(ShadowToast.getTextOfLatestToast()));

        live.binding.chatInput.setText("老王夜聊");
        live.binding.effectImage.performClick();
        pickImage(live);
        waitFor(() -> live.viewModel.coverImage.startsWith("http"));
        live.binding.shareImage.performClick();
        waitFor(() -> !live.roomCode.isEmpty());
        assertEquals(View.GONE, live.viewModel.titleVisibility.get());

        // The anchor is in the room's chat room.
        assertEquals(2, join(imUser("10001", new ArrayList<>()), live.roomCode));

        live.findViewById(R.id.btn_1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("你确定要关闭直播吗？", ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        confirm.findViewById(R.id.dialog_btn2).performClick();
        Intent summary = started(CloseLive.class);
        assertTrue(live.isFinishing());
        CloseLive close = Robolectric.buildActivity(CloseLive.class, summary).setup().get();
        assertEquals("夜聊老王", close.viewModel.closeRoomInfo.get().getName());
    }
}
