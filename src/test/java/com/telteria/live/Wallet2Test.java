package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.WalletTest.find;
import static com.telteria.live.WalletTest.next;
import static com.telteria.live.WalletTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telteria.live.bean.entity.CommodityBean;
import com.telteria.live.dialog.GiftPanelDialog2;
import com.telteria.live.pay.PayStandIn;
import com.telteria.live.server.TestServer;
import com.telteria.live.server.Wallet2Rows;
import com.telteria.live.ui.MyDetailAct;
import com.telteria.live.ui.MyEarningsAct;
import com.telteria.live.ui.MyEnvelopeAct;
import com.telteria.live.ui.MyMembersAct;
import com.telteria.live.ui.MyMoneyAct;
import com.telteria.live.ui.PlayVideoAct;
import com.telteria.live.ui.PurchaseRecordsAct;
import com.telteria.live.baseutilslib.basedialog.LoadingDialog2;
import com.telteria.live.ui.SendAct;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.ui.VideoEarningsAct;
import com.telteria.live.ui.WithdrawalDetailAct;
import com.telteria.live.ui.fragment.EarningsFrag;
import com.telteria.live.ui.fragment.HomeVideoFrag;
import com.telteria.live.ui.fragment.MyFrag;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class Wallet2Test {

    static TextView text(View root, String word) {
        TextView view = find(root, TextView.class, t -> word.contentEquals(t.getText()));
        assertNotNull(word, view);
        return view;
    }

    @Test
    public void inviteEarningsGoToAFriendChosenOnTheGiftingScreen() throws Exception {
        Wallet2Rows.follow("10003", "10004");
        MyMoneyAct money = WalletTest.wallet("13800000003");
        money.binding.liveRow.performClick();
        MyEarningsAct earnings = next(MyEarningsAct.class);
        text(earnings.getWindow().getDecorView(), "赠予").performClick();
        SendAct send = next(SendAct.class);
        RecyclerView friends = send.binding.recyclerView;
        waitFor(() -> friends.getChildCount() == 1);
        friends.getChildAt(0).performClick();

        Dialog amount = shown(R.id.money_et);
        ((EditText) amount.findViewById(R.id.money_et)).setText("2001");
        amount.findViewById(R.id.exchange_tv).performClick();
        assertEquals("输入嘻哈币数量不能大于总数量", ShadowToast.getTextOfLatestToast());
        ((EditText) amount.findViewById(R.id.money_et)).setText("500");
        amount.findViewById(R.id.exchange_tv).performClick();
        // Cancelled at the confirm step, the gift leaves no loading dialog over the screen.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.dialog_btn1) != null));
        shown(R.id.dialog_btn1).findViewById(R.id.dialog_btn1).performClick();
        // The loading dialog goes with the answer's end, which may reach the screen after its value.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d instanceof LoadingDialog2));

        // Spent on another phone meanwhile, the earnings no longer cover the gift: the server's refusal shows.
        Wallet2Rows.setWallet("10003", "inviteMoney", 100);
        friends.getChildAt(0).performClick();
        Dialog refused = shown(R.id.money_et);
        ((EditText) refused.findViewById(R.id.money_et)).setText("500");
        refused.findViewById(R.id.exchange_tv).performClick();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.dialog_btn2) != null));
        shown(R.id.dialog_btn2).findViewById(R.id.dialog_btn2).performClick();
        waitFor(() -> "可赠与收益不足".equals(ShadowToast.getTextOfLatestToast()));
        Wallet2Rows.setWallet("10003", "inviteMoney", 2000);

        friends.getChildAt(0).performClick();
        Dialog again = shown(R.id.money_et);
        ((EditText) again.findViewById(R.id.money_et)).setText("500");
        again.findViewById(R.id.exchange_tv).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.findViewById(R.id.dialog_btn2) != null));
        Dialog confirm = shown(R.id.dialog_btn2);
        List<?> listed = ((unnamed.BaseListAdapter<?>) friends.getAdapter()).getList();
        confirm.findViewById(R.id.dialog_btn2).performClick();
        waitFor(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The screen reloads its friends after a gift.
        waitFor(() -> ((unnamed.BaseListAdapter<?>) friends.getAdapter()).getList() != listed);
        assertEquals(1500, Wallet2Rows.wallet("10003", "inviteMoney"));
        assertEquals(3500, Wallet2Rows.wallet("10004", "inviteMoney"));
        // The earnings screen behind hears of the gift and shows what is left.
        waitFor(() -> earnings.viewModel.earnStarAndMoney.get().getStarCount() == 1500);
    }

    @Test
    public void theInviteEarningsScreenExchangesEarningsForCoinsAndOpensTheirWithdrawal() throws Exception {
        Map<String, List<JsonObject>> kept = Wallet2Rows.keep("wallets", "walletFlows");
        try {
            MyMoneyAct money = WalletTest.wallet("13800000004");
            long coins = money.viewModel.wallet.get().getConsumeStarAmount();
            long fen = money.viewModel.wallet.get().getInviteAfterTaxMoney();
            money.binding.liveRow.performClick();
            MyEarningsAct earnings = next(MyEarningsAct.class);
            View root = earnings.getWindow().getDecorView();

            // 兑换 5 yuan of the invite earnings: the server's quote, then the earnings less and the coins more.
            WalletTest.labelled(root, R.string.wallet_exchange).performClick();
            Dialog dialog = shown(R.id.money_et);
            ((EditText) dialog.findViewById(R.id.money_et)).setText("5");
            TextView quote = dialog.findViewById(R.id.all_star_count_tv);
            waitFor(() -> "50嘻哈币".contentEquals(quote.getText()));
            dialog.findViewById(R.id.exchange_tv).performClick();
            waitFor(() -> find(root, TextView.class, t -> String.format("%.2f", (fen - 500) / 100.0).contentEquals(t.getText())) != null);
            assertEquals("兑换成功！", ShadowToast.getTextOfLatestToast());
            text(root, "当前收益可兑换：" + (fen - 500) / 10 + "嘻哈币");
            assertEquals(fen - 500, Wallet2Rows.wallet("10004", "inviteMoney"));
            money.viewModel.myWallet();
            waitFor(() -> String.valueOf(coins + 50).contentEquals(money.binding.giftLabelView.getText()));

            // 提现 opens the wallet's withdrawal screen (as its other earnings do) for the invite earnings, type 3.
            text(root, "提现").performClick();
            WithdrawalDetailAct withdrawal = next(WithdrawalDetailAct.class);
            waitFor(() -> withdrawal.viewModel.withdrawalInfo.get() != null);
            assertEquals(3, withdrawal.viewModel.withdrawalInfo.get().getCashType());
            assertEquals(fen - 500, withdrawal.viewModel.withdrawalInfo.get().getTotalAvailable().longValue());
        } finally {
            Wallet2Rows.putBack(kept);
        }
    }

    /** The 会员 page (the first) of the user's earnings screen, opened from the wallet, loaded. */
    private static EarningsFrag memberEarnings(String phone) throws Exception {
        WalletTest.wallet(phone).binding.liveRow.performClick();
        MyEarningsAct earnings = next(MyEarningsAct.class);
        EarningsFrag page = (EarningsFrag) earnings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EarningsFrag && "1".equals(((EarningsFrag) f).viewModel.orderType.get()))
                .findFirst().get();
        assertTrue(page.getUserVisibleHint());
        waitFor(() -> page.viewModel.profit.get() != null);
        return page;
    }

    /** The amount shown under the label of the earnings page. */
    private static String amountUnder(EarningsFrag page, int label) {
        View labelled = WalletTest.labelled(page.getView(), label);
        ViewGroup column = (ViewGroup) labelled.getParent();
        return ((TextView) column.getChildAt(column.indexOfChild(labelled) + 1)).getText().toString();
    }

    @Test
    public void anInviteesPaidVipShowsOnTheInvitersMemberEarningsPage() throws Exception {
        Map<String, List<JsonObject>> kept = Wallet2Rows.keep("wallets", "vipRecords", "payOrders", "distributionFlows");
        try {
            long before = memberEarnings("13800000004").viewModel.profit.get().getTodayOneVipProfit();
            // 10003, whom 10004 invited, pays for a month of VIP (30 yuan).
            MyFrag mine = WalletTest.profileTab("13800000003");
            ((View) text(mine.binding.getRoot(), "会员").getParent()).performClick();
            MyMembersAct members = next(MyMembersAct.class);
            waitFor(() -> members.viewModel.vipInfo.get() != null && members.viewModel.selectedGoods.get() != null);
            PayStandIn.payNext();
            find(members.binding.getRoot(), TextView.class, t -> t.getHint() != null && "开通会员".contentEquals(t.getHint())).performClick();
            shown(R.id.alipy).findViewById(R.id.alipy).performClick();
            waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));

            // 10% of it, 3 yuan, is today's member earnings on the inviter's 会员 page.
            EarningsFrag page = memberEarnings("13800000004");
            assertEquals(String.format("%.2f", (before + 300) / 100.0), amountUnder(page, R.string.wallet_today_member));
        } finally {
            Wallet2Rows.putBack(kept);
        }
    }

    @Test
    public void vipStaysUngrantedWhileThePaymentIsUnpaidAndIsGrantedOncePaid() throws Exception {
        MyFrag mine = WalletTest.profileTab("13800000002");
        ((View) text(mine.binding.getRoot(), "会员").getParent()).performClick();
        MyMembersAct members = next(MyMembersAct.class);
        waitFor(() -> members.viewModel.vipInfo.get() != null && members.viewModel.selectedGoods.get() != null
                && !members.viewModel.benefitItems.isEmpty());
        int privileges = members.viewModel.benefitItems.size();

        TextView buy = find(members.binding.getRoot(), TextView.class, t -> t.getHint() != null && "开通会员".contentEquals(t.getHint()));
        assertEquals("购买", buy.getText().toString());
        buy.performClick();
        shown(R.id.alipy).findViewById(R.id.alipy).performClick();
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Wallet2Rows.vip("10002"));
        assertTrue(android.text.TextUtils.isEmpty(members.viewModel.vipInfo.get().getLoseDate()));

        PayStandIn.payNext();
        buy.performClick();
        shown(R.id.alipy).findViewById(R.id.alipy).performClick();
        waitFor(() -> !android.text.TextUtils.isEmpty(members.viewModel.vipInfo.get().getLoseDate()));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Wallet2Rows.vip("10002"));

        // The purchase records list the paid month.
        text(members.binding.getRoot(), "购买记录").performClick();
        PurchaseRecordsAct records = next(PurchaseRecordsAct.class);
        RecyclerView bought = find(records.getWindow().getDecorView(), RecyclerView.class, r -> true);
        waitFor(() -> bought.getChildCount() == 1);
        assertEquals("购买会员月数：1", ((TextView) bought.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("消费：￥30.00", ((TextView) bought.getChildAt(0).findViewById(R.id.money)).getText().toString());
        // The page reloaded after the payment lists each privilege once.
        assertEquals(privileges, members.viewModel.benefitItems.size());
    }

    /** The detail page of the first work of the author of the feed's first video by that user, opened as the feed's viewer. */
    static PlayVideoAct videoOf(MainActivity main, String authorId) throws Exception {
        HomeVideoFrag feed = VideoTest.feed(main);
        View item = VideoListsTest.item(feed, v -> authorId.equals(v.getUserId()));
        VideoTest.drainStarted();
        item.findViewById(R.id.video_author).performClick();
        VideoAuthorAct page = Robolectric.buildActivity(VideoAuthorAct.class, VideoTest.next()).setup().get();
        RecyclerView works = VideoTest.authorWorks(page);
        VideoTest.drainStarted();
        works.getChildAt(0).performClick();
        PlayVideoAct play = Robolectric.buildActivity(PlayVideoAct.class, VideoTest.next()).setup().get();
        // The video's controls are bound once its info has come.
        waitFor(play.binding.videoGiftLayout::hasOnClickListeners);
        return play;
    }

    /** Taps the first gift of the video gift panel that the test picks, once the list has come; answers it. */
    static CommodityBean.CommodityListBean tapVideoGift(Dialog panel, Predicate<CommodityBean.CommodityListBean> pick) throws Exception {
        RecyclerView gifts = panel.findViewById(R.id.gv_gift);
        waitFor(() -> gifts.getAdapter().getItemCount() > 0);
        List<CommodityBean.CommodityListBean> rows = ((unnamed.GiftAdapter) gifts.getAdapter()).getList();
        int pos = VideoListsTest.scrollTo(gifts, rows, pick);
        gifts.findViewHolderForAdapterPosition(pos).itemView.performClick();
        return rows.get(pos);
    }

    @Test
    public void aVideoGiftLeavesThePanelsBalanceLessAndShowsInTheAuthorsVideoEarnings() throws Exception {
        TestServer.setStars("10003", 100);
        PlayVideoAct play = videoOf(VideoTest.mainAs("13800000003"), "10004");
        play.binding.videoGiftLayout.performClick();
        GiftPanelDialog2 panel = (GiftPanelDialog2) ShadowDialog.getLatestDialog();
        TextView balance = panel.findViewById(R.id.dialog_number);
        waitFor(() -> "100".contentEquals(balance.getText()));
        CommodityBean.CommodityListBean gift = tapVideoGift(panel, g -> g.getGiftType() != 4 && g.getGiftType() != 5);
        long left = 100 - Long.parseLong(gift.getGiftPrice());
        waitFor(() -> String.valueOf(left).contentEquals(balance.getText()));

        MyMoneyAct money = WalletTest.wallet("13800000004");
        money.binding.consumeStarTitleView.performClick();
        MyEnvelopeAct envelope = next(MyEnvelopeAct.class);
        String label = envelope.getString(R.string.wallet_video_income);
        ((View) find(envelope.binding.getRoot(), TextView.class, t -> label.contentEquals(t.getText())
                && ((View) t.getParent()).hasOnClickListeners()).getParent()).performClick();
        VideoEarningsAct videos = next(VideoEarningsAct.class);
        RecyclerView list = find(videos.getWindow().getDecorView(), RecyclerView.class, r -> true);
        waitFor(() -> list.getChildCount() == 1);
        WalletTest.labelled(list.getChildAt(0), R.string.wallet_earnings_detail).performClick();

        MyDetailAct detail = next(MyDetailAct.class);
        RecyclerView received = detail.binding.recyclerView;
        waitFor(() -> received.getChildCount() == 1);
        assertEquals("收到" + gift.getGiftName() + " x1",
                ((TextView) received.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
    }
}
