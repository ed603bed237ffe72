package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.KtvTest.nextScreen;
import static com.telteria.live.ProfileTest.text;
import static com.telteria.live.ProfileTest.valueOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.ChangeNameAct;
import com.telteria.live.ui.CompileDataAct;
import com.telteria.live.ui.CountryActivity;
import com.telteria.live.ui.fragment.MyFrag;
import com.telteria.live.ui.fragment.MyWorkFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import unnamed.RetrofitClient;

@RunWith(AppTestRunner.class)
public class Profile3Test {

    /** The exposures left in the logged-in user's backpack, as the works page asks for them. */
    private static int exposures() throws Exception {
        return VideoTest.api("usercenter/v1.0/userbackpack/getExposureNnmber", "{}")
                .getAsJsonObject("data").get("presentNumber").getAsInt();
    }

    /** Checks the pinning box, picks the first work and unchecks the box, which pins the pick. */
    private static void pinFirstWork(MyWorkFrag works) throws Exception {
        works.binding.selectAllCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View work = firstWork(works);
        work.performClick();
        assertTrue(work.findViewById(R.id.item_work_duihao).isShown());
        works.binding.selectAllCheckBox.performClick();
    }

    /** The first work of the first day the works page lists. */
    private static View firstWork(MyWorkFrag works) throws Exception {
        RecyclerView days = works.binding.recyclerView;
        waitFor(() -> days.getChildCount() > 0 && ((RecyclerView) days.getChildAt(0).findViewById(R.id.item_rl)).getChildCount() > 0);
        return ((RecyclerView) days.getChildAt(0).findViewById(R.id.item_rl)).getChildAt(0);
    }

    @Test
    public void aVipPinsAWorkWithAnExposureOfTheBackpackAndTheLastOneHidesPinning() throws Exception {
        MyWorkFrag works = VideoTest.myWorks(VideoTest.mainAs("13800000001"));
        CheckBox pinning = works.binding.selectAllCheckBox;
        // The seeded user holds one exposure: the works page offers pinning.
        waitFor(() -> pinning.getVisibility() == View.VISIBLE);

        // Not a VIP: the pin is refused with the server's word and the exposure stays.
        pinFirstWork(works);
        waitFor(() -> "开通会员后才能置顶作品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, exposures());

        TestServer.grantVip("10001");
        pinFirstWork(works);
        waitFor(() -> pinning.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = firstWork(works).findViewById(R.id.label);
        assertTrue(label.isShown());
        assertEquals("置顶", label.getText().toString());
        assertEquals(0, exposures());
        assertTrue(VideoTest.api("video/v1.0/video-info/getGroupedVideoListByUserId", "{}").toString().contains("\"push\":6000"));
    }

    /** Edits one text field of the profile editor from its row: the editor screen opens with the title, the text is saved. */
    private static void editText(CompileDataAct compile, String row, String value) throws Exception {
        ((View) text(compile.binding.getRoot(), row).getParent()).performClick();
        Intent edit = nextScreen(ChangeNameAct.class);
        ChangeNameAct editor = Robolectric.buildActivity(ChangeNameAct.class, edit).setup().get();
        assertEquals(row, editor.viewModel.title.get());
        // The new user's field is empty: it offers nothing to clear.
        assertEquals(View.GONE, editor.binding.avatarImage.getVisibility());
        editor.binding.nameInput.setText(value);
        text(editor.binding.getRoot(), "保存").performClick();
        waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(compile).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
    }

    @Test
    public void theProfessionAndIntroductionEditedAndTheHometownPickedInTheEditorAreKeptAndShown() throws Exception {
        MyFrag mine = ProfileTest.openMyTab("13914000024");
        mine.binding.settingsIcon.performClick();
        CompileDataAct compile = Robolectric.buildActivity(CompileDataAct.class, nextScreen(CompileDataAct.class)).setup().get();
        View root = compile.binding.getRoot();

        editText(compile, "修改个人职业", "歌手");
        waitFor(() -> "歌手".equals(valueOf(root, "职业")));
        editText(compile, "修改个人介绍", "每晚八点开播");
        waitFor(() -> "每晚八点开播".equals(valueOf(root, "个人介绍")));

        // 选择家乡 opens the place list under its own title; the picked city is saved as the hometown.
        ((View) text(root, "选择家乡").getParent()).performClick();
        Intent pick = nextScreen(CountryActivity.class);
        CountryActivity places = Robolectric.buildActivity(CountryActivity.class, pick).setup().get();
        assertEquals("选择家乡", places.viewModel.title.get());
        ProfileTest.tapRegion(places, "中国");
        ProfileTest.tapRegion(places, "上海市");
        ProfileTest.tapRegion(places, "上海");
        waitFor(places::isFinishing);
        shadowOf(compile).receiveResult(pick, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        waitFor(() -> valueOf(root, "家乡").endsWith("上海"));
        String hometown = valueOf(root, "家乡");
        assertEquals("", valueOf(root, "地区"));

        // The server kept all three.
        waitFor(() -> hometown.equals(RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo().blockingFirst().getData().getHometown()));
        UserInfo kept = RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo().blockingFirst().getData();
        assertEquals("歌手", kept.getProfessional());
        assertEquals("每晚八点开播", kept.getPersonalDesc());
        assertEquals("", kept.getRegion());
    }
}
