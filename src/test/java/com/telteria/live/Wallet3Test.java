package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.LiveRoomTest.started;
import static com.telteria.live.LiveRoomTest.tapGift;
import static com.telteria.live.WalletTest.find;
import static com.telteria.live.WalletTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.bean.entity.listProfitCashBillEntity;
import com.telteria.live.dialog.GiftPanelDialog;
import com.telteria.live.dialog.GiftPanelDialog2;
import com.telteria.live.dialog.SubsidyDialog;
import com.telteria.live.dialog.TimeRangeDialog;
import com.telteria.live.imUtils.messageType.ChatroomGift;
import com.telteria.live.server.OtherUser;
import com.telteria.live.server.TestServer;
import com.telteria.live.server.Wallet3Rows;
import com.telteria.live.ui.ChactAct;
import com.telteria.live.ui.CloseLive;
import com.telteria.live.ui.EarningsDetailsAct;
import com.telteria.live.ui.LiveAct;
import com.telteria.live.ui.MyDetailAct;
import com.telteria.live.ui.MyEnvelopeAct;
import com.telteria.live.ui.MyMoneyAct;
import com.telteria.live.ui.PlayVideoAct;
import com.telteria.live.ui.fragment.HomeConstantlyFrag;

import io.rong.imlib.model.Message;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseListAdapter;

@RunWith(AppTestRunner.class)
public class Wallet3Test {

    private static TextView subsidyButton(LiveAct live) {
        String word = live.getString(R.string.live_subsidy);
        return find(live.binding.getRoot(), TextView.class, t -> word.contentEquals(t.getText()));
    }

    @Test
    public void aFamilyAnchorIsOfferedTheSubsidyAfterTheHoursOnAirOnceADay() throws Exception {
        Wallet3Rows.runSubsidyActivity();
        long stars = TestServer.stars("10003");
        LiveAct live = LiveRoom2Test.openRoom("13800000003", "琳琳开播");
        assertTrue(subsidyButton(live).isShown());
        // The song panel, opened from the 设置 menu's 点歌, stays hidden with its 点歌.
        assertFalse(find(live.binding.getRoot(), TextView.class, t -> "点歌".contentEquals(t.getText())).isShown());
        WalletTest.labelled(live.binding.getRoot(), R.string.live_rule).performClick();
        TextView rules = ShadowDialog.getLatestDialog().findViewById(R.id.live_rule_context);
        assertEquals("加入公会的主播每天开播满1小时，可领取一次补贴。", rules.getText().toString().trim());
        ShadowDialog.getLatestDialog().dismiss();

        // Before the hour on air is over: the screen's own message.
        subsidyButton(live).performClick();
        assertEquals("时间还没到哦，请稍后再试。", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        waitFor(() -> live.viewModel.subsidyCount == 50);
        subsidyButton(live).performClick();
        SubsidyDialog dialog = (SubsidyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("x50", ((TextView) dialog.findViewById(R.id.dialog_subsidy_data)).getText().toString());
        dialog.findViewById(R.id.getSubsidies).performClick();
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(subsidyButton(live).isShown());
        assertEquals(stars + 50, TestServer.stars("10003"));

        // Closed and opened again the same day: no count-down, no subsidy.
        live.findViewById(R.id.btn_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        started(CloseLive.class);
        LiveAct again = LiveRoom2Test.openRoom("13800000003", "琳琳开播");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertEquals("", again.viewModel.countdownText.get());
        assertFalse(subsidyButton(again).isShown());
        assertEquals(0, again.viewModel.subsidyCount);
    }

    /** The position of the panel's gift of that name, once the gifts have come. */
    private static int giftAt(GiftPanelDialog panel, String name) throws Exception {
        waitFor(() -> panel.giftAdapter.getItemCount() > 0);
        for (int i = 0; i < panel.giftAdapter.getItemCount(); i++) {
            if (name.equals(panel.giftAdapter.getList().get(i).getGiftName())) {
                return i;
            }
        }
        throw new AssertionError("no gift " + name);
    }

    @Test
    public void aGiftOfPeasInALiveRoomMovesThePeasToTheAnchorsJoyValue() throws Exception {
        Wallet3Rows.setPeas("10002", 15);
        HomeConstantlyFrag page = LiveRoomTest.livePage("13800000002");
        List<Message> anchorHeard = new ArrayList<>();
        LiveRoomTest.join(LiveRoomTest.imUser("10001", anchorHeard), "600001");
        LiveRoomTest.listedRoom(page, "600001").clickCommand.execute();
        LiveAct live = LiveRoomTest.room(started(LiveAct.class));

        LiveRoomTest.tap(live.binding, "liveBackIcon");
        GiftPanelDialog panel = (GiftPanelDialog) ShadowDialog.getLatestDialog();
        int peasGift = giftAt(panel, "幸运豆");
        TextView peas = panel.findViewById(R.id.dialog_number_dou);
        waitFor(() -> "15".contentEquals(peas.getText()));
        tapGift(panel, peasGift);
        waitFor(() -> "5".contentEquals(peas.getText()));
        waitFor(() -> anchorHeard.stream().anyMatch(m -> m.getContent() instanceof ChatroomGift
                && "幸运豆".equals(((ChatroomGift) m.getContent()).getName())));
        tapGift(panel, peasGift);
        waitFor(() -> "欢乐豆不足".equals(ShadowToast.getTextOfLatestToast()));

        TextView joy = beans("13800000001");
        waitFor(() -> "欢乐值：   10".contentEquals(joy.getText()));
    }

    /** The joy value (peas received) that the user's wallet screen shows. */
    private static TextView beans(String phone) throws Exception {
        return WalletTest.wallet(phone).binding.consumeRow;
    }

    @Test
    public void aGiftOfPeasOnAVideoGoesToItsAuthorsJoyValue() throws Exception {
        Wallet3Rows.setPeas("10003", 20);
        PlayVideoAct play = Wallet2Test.videoOf(VideoTest.mainAs("13800000003"), "10004");
        play.binding.videoGiftLayout.performClick();
        GiftPanelDialog2 panel = (GiftPanelDialog2) ShadowDialog.getLatestDialog();
        TextView peas = panel.findViewById(R.id.dialog_number_dou);
        waitFor(() -> "20".contentEquals(peas.getText()));
        String total = play.binding.giftVideoNum.getText().toString();
        Wallet2Test.tapVideoGift(panel, g -> g.getGiftType() == 5);
        waitFor(() -> "10".contentEquals(peas.getText()));
        // The video's gift total counts stars only, as the feed's does.
        assertEquals(total, play.binding.giftVideoNum.getText().toString());

        // The author deletes the video on another phone; the panel still open takes no more peas.
        OtherUser.post("10004", "video/v1.0/video-info/deleteVideoList",
                "{\"deleteVideoBOList\":[{\"videoId\":\"" + play.getIntent().getStringExtra("videoId") + "\"}]}");
        ShadowToast.reset();
        Wallet2Test.tapVideoGift(panel, g -> g.getGiftType() == 5);
        waitFor(() -> "视频不存在".equals(ShadowToast.getTextOfLatestToast()));
        TextView joy = beans("13800000004");
        waitFor(() -> "欢乐值：   10".contentEquals(joy.getText()));
    }

    @Test
    public void aChatRoomGiftIsPaidFromTheStarsAndCountsAsTheReceiversGiftIncome() throws Exception {
        TestServer.setStars("10003", 10);
        ChactAct room = ChatRoomTest.enterFromList(ChatRoomTest.chatTab("13800000003"), "深夜树洞");
        LiveRoomTest.tap(room.binding, "settingIcon");
        GiftPanelDialog panel = (GiftPanelDialog) ShadowDialog.getLatestDialog();
        TextView stars = panel.findViewById(R.id.dialog_number);
        waitFor(() -> "10".contentEquals(stars.getText()));
        int heart = giftAt(panel, "爱心");
        tapGift(panel, heart);
        waitFor(() -> "0".contentEquals(stars.getText()));
        assertEquals(0, TestServer.stars("10003"));
        tapGift(panel, heart);
        waitFor(() -> "星币余额不足".equals(ShadowToast.getTextOfLatestToast()));

        // The room's owner, the panel's receiver, has the stars as gift income.
        MyMoneyAct money = WalletTest.wallet("13800000004");
        waitFor(() -> "10".contentEquals(money.binding.familyContainer.getText()));
    }

    /** Picks the day in the date picker that the dialog's date field opens. */
    private static void pick(TimeRangeDialog range, int field, String day) {
        range.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate d = LocalDate.parse(day);
        picker.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static List<String> withdrawalTimes(RecyclerView list) {
        List<String> times = new ArrayList<>();
        for (listProfitCashBillEntity.ProfitCashBillListBean row
                : ((BaseListAdapter<listProfitCashBillEntity.ProfitCashBillListBean>) list.getAdapter()).getList()) {
            times.add(row.getCreateTime());
        }
        return times;
    }

    @Test
    public void theLiveIncomeDetailsListTheDaysGiftsByKindAndATapListsThem() throws Exception {
        TestServer.setStars("10003", 10);
        OtherUser.post("10003", "broadcast/v1.0/client/sendGifts", "{\"giftId\":\"2\",\"giftAmount\":1,\"roomCode\":\"600001\"}");
        OtherUser.post("10003", "broadcast/v1.0/client/barragePay", "{\"collectUserId\":\"10001\"}");
        MyMoneyAct money = WalletTest.wallet("13800000001");
        money.findViewById(R.id.moneyLive).performClick();
        MyEnvelopeAct envelope = next(MyEnvelopeAct.class);
        assertTrue(WalletTest.labelled(envelope.binding.getRoot(), R.string.wallet_fans).getHeight() > 0);
        envelope.binding.sendLayout.performClick();
        EarningsDetailsAct details = next(EarningsDetailsAct.class);
        RecyclerView days = find(details.getWindow().getDecorView(), RecyclerView.class, r -> true);
        waitFor(() -> days.getChildCount() == 2);
        for (int row = 0; row < 2; row++) {
            days.getChildAt(row).performClick();
            String kind = ((TextView) days.getChildAt(row).findViewById(R.id.name_tv)).getText().toString();
            MyDetailAct gifts = next(MyDetailAct.class);
            waitFor(() -> gifts.binding.recyclerView.getChildCount() == 1);
            // A barrage's row names the barrage, with no count.
            assertEquals("礼物".equals(kind) ? "收到棒棒糖 x1" : "收到弹幕",
                    ((TextView) gifts.binding.recyclerView.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        }
    }

    @Test
    public void theWithdrawalDetailsReloadForTheRangePickedInTheTimeDialog() throws Exception {
        String today = LocalDate.now() + " 09:00:00";
        for (int day = 1; day <= 10; day++) {
            Wallet3Rows.withdrawal("10004", 100, String.format("2024-05-%02d 08:00:00", day));
        }
        Wallet3Rows.withdrawal("10004", 1000, "2024-05-10 10:00:00");
        Wallet3Rows.withdrawal("10004", 2000, today);
        MyMoneyAct money = WalletTest.wallet("13800000004");
        money.binding.consumeStarTitleView.performClick();
        MyEnvelopeAct envelope = next(MyEnvelopeAct.class);
        envelope.binding.sendLayout.performClick();
        EarningsDetailsAct details = next(EarningsDetailsAct.class);
        RecyclerView[] cash = {WalletTest.withdrawals(details)};
        // The last month by default, with no more after a pull for more.
        waitFor(() -> cash[0].getAdapter() != null && withdrawalTimes(cash[0]).equals(List.of(today)));
        AppStartTest.pullForMore((SmartRefreshLayout) cash[0].getParent());

        Toolbar bar = find(details.getWindow().getDecorView(), Toolbar.class, t -> true);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        TimeRangeDialog range = (TimeRangeDialog) ShadowDialog.getLatestDialog();
        range.findViewById(R.id.ok_tv).performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pick(range, R.id.start_tv, "2024-05-01");
        pick(range, R.id.end_tv, "2024-04-30");
        range.findViewById(R.id.ok_tv).performClick();
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        assertTrue(range.isShowing());

        pick(range, R.id.end_tv, "2024-05-31");
        range.findViewById(R.id.ok_tv).performClick();
        assertFalse(range.isShowing());
        // The range's first page, then its last withdrawal on a pull for more.
        waitFor(() -> withdrawalTimes(cash[0]).size() == 10 && withdrawalTimes(cash[0]).get(0).equals("2024-05-10 10:00:00"));
        AppStartTest.pullForMore((SmartRefreshLayout) cash[0].getParent());
        assertEquals("2024-05-01 08:00:00", withdrawalTimes(cash[0]).get(10));
    }
}
