package com.telteria.live;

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
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.pay.PayStandIn;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.BindAlipayAct;
import com.telteria.live.ui.EarningsDetailsAct;
import com.telteria.live.ui.InviteDatailAct;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.ui.WalletWebAct;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.bean.entity.MyWalletBean;
import com.telteria.live.bean.entity.BillBean;
import com.telteria.live.ui.MyBillAct;
import com.telteria.live.ui.MyCurrency;
import com.telteria.live.ui.MyEarningsAct;
import com.telteria.live.ui.fragment.EarningsFrag;
import com.telteria.live.ui.fragment.EarningsWithdrawDetailsFrag;
import com.telteria.live.ui.MyEnvelopeAct;
import com.telteria.live.ui.MyMoneyAct;
import com.telteria.live.ui.WithdrawalDetailAct;
import com.telteria.live.ui.fragment.MyFrag;
import com.telteria.live.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

@RunWith(AppTestRunner.class)
public class WalletTest {

    /** The first view of the type (depth first) that matches. */
    static <T extends View> T find(View view, Class<T> type, Predicate<T> match) {
        if (type.isInstance(view) && match.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next screen started (skipping intents without a component), built and shown. */
    static <T extends Activity> T next(Class<T> type) throws Exception {
        Intent[] intent = new Intent[1];
        waitFor(() -> {
            intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return intent[0] != null && intent[0].getComponent() != null;
        });
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** The view group that holds the word (a control whose only content is its label). */
    static View labelled(View root, int word) {
        String text = root.getResources().getString(word);
        TextView label = find(root, TextView.class, t -> text.contentEquals(t.getText()));
        assertNotNull(text, label);
        return (View) label.getParent();
    }

    /** The dialog on show that holds the view (a loading dialog may have come up after it). */
    static Dialog shown(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog with the view on show");
    }

    /** Logs the user in (with a newly sent code, as the user may have logged in before) and opens the profile tab of the main screen. */
    static MyFrag profileTab(String phone) throws Exception {
        AccountTest.loggedIn(phone);
        return profileTab();
    }

    /** A new main screen on its profile tab. */
    static MyFrag profileTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabView.setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFrag) {
                return (MyFrag) f;
            }
        }
        throw new AssertionError("no profile tab");
    }

    /** The wallet screen, opened from the profile tab's wallet entry, with its wallet loaded. */
    /** The logged-in user's coin bills (我的账单), newest first, each as its type and signed amount. */
    static java.util.List<String> coinBills() {
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (BillBean bill : unnamed.RetrofitClient.getInstance().create(com.telteria.live.LiveApiService.class)
                .listStarFlowBill(com.telteria.live.baseutilslib.http.JsonRequestBody.create("{\"pageNo\":1,\"pageSize\":50}"))
                .blockingFirst().getData().getStarFlowBillList()) {
            rows.add(bill.getFlowType() + (bill.getFlowFlag() == 1 ? "+" : "-") + bill.getStarAmount());
        }
        return rows;
    }

    static MyMoneyAct wallet(String phone) throws Exception {
        MyFrag my = profileTab(phone);
        // the 钱包 row
        LiveRoomTest.tap(my.binding, "mboundView14");
        MyMoneyAct money = next(MyMoneyAct.class);
        waitFor(() -> money.viewModel.wallet.get() != null);
        return money;
    }

    /** Recharges the first goods (60 coins) with WeChat Pay from the wallet screen. */
    private static MyCurrency rechargeFirstGoods(MyMoneyAct money) throws Exception {
        return rechargeFirstGoods(money, R.id.wei_xin);
    }

    /** Recharges the first goods (60 coins) from the wallet screen, paying with the dialog's button. */
    private static MyCurrency rechargeFirstGoods(MyMoneyAct money, int payButton) throws Exception {
        // The wallet's rows scroll, so that the recharge button below them keeps its size.
        assertTrue(money.binding.consumeContainer.getHeight() > 0);
        money.binding.consumeContainer.performClick();
        MyCurrency currency = next(MyCurrency.class);
        RecyclerView goods = find(currency.binding.getRoot(), RecyclerView.class, r -> true);
        waitFor(() -> goods.getChildCount() > 0);
        goods.getChildAt(0).performClick();
        shown(payButton).findViewById(payButton).performClick();
        return currency;
    }

    /** The recharge page of the user's earnings screen (opened from the wallet), loaded. */
    private static EarningsFrag rechargeEarnings(String phone) throws Exception {
        MyMoneyAct money = wallet(phone);
        money.binding.liveRow.performClick();
        MyEarningsAct earnings = next(MyEarningsAct.class);
        earnings.binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        EarningsFrag recharge = null;
        for (android.support.v4.app.Fragment f : earnings.getSupportFragmentManager().getFragments()) {
            if (f instanceof EarningsFrag && "3".equals(((EarningsFrag) f).viewModel.orderType.get())) {
                recharge = (EarningsFrag) f;
            }
        }
        EarningsFrag page = recharge;
        waitFor(() -> page.viewModel.profit.get() != null);
        return page;
    }

    @Test
    public void aPaidWechatRechargeAddsTheCoinsShowsInTheBillAndGivesTheInviterAShare() throws Exception {
        long shared = rechargeEarnings("13800000004").viewModel.profit.get().getTodayOneVipProfit();
        MyMoneyAct money = wallet("13800000003");
        long before = money.viewModel.wallet.get().getConsumeStarAmount();

        PayStandIn.payNext();
        MyCurrency currency = rechargeFirstGoods(money);
        next(WXPayEntryActivity.class);
        waitFor(() -> money.viewModel.wallet.get().getConsumeStarAmount() == before + 60);
        assertTrue(ShadowToast.showedToast("付款成功"));
        // The coins page shows the mounts of the user's level and the next.
        waitFor(() -> currency.binding.currentHorseImage.getDrawable() != null && currency.binding.nextHorseImage.getDrawable() != null);
        assertTrue(find(currency.binding.getRoot(), TextView.class, t -> "白马".contentEquals(t.getText())).isShown());

        money.binding.familyRow.performClick();
        MyBillAct bill = next(MyBillAct.class);
        waitFor(() -> bill.viewModel.billList.size() > 0);
        BillBean last = bill.viewModel.billList.get(0).billBean.get();
        assertEquals("充值", last.getFlowType());
        assertEquals(60, last.getStarAmount().longValue());

        // 10004 invited this user: 10% of the 6 yuan order is on the recharge page of its earnings.
        EarningsFrag page = rechargeEarnings("13800000004");
        assertEquals(shared + 60, page.viewModel.profit.get().getTodayOneVipProfit().longValue());

        // Today's member shares list the order's user.
        labelled(page.getView(), R.string.wallet_today_member).performClick();
        InviteDatailAct detail = next(InviteDatailAct.class);
        RecyclerView rows = find(detail.getWindow().getDecorView(), RecyclerView.class, r -> true);
        waitFor(() -> rows.getChildCount() > 0);
        assertEquals("0.60元", ((TextView) rows.getChildAt(0).findViewById(R.id.item_pk)).getText().toString());

        // The earnings' details list the day's recharge shares, and a tap lists them again by user.
        labelled(page.getActivity().getWindow().getDecorView(), R.string.wallet_earnings_detail).performClick();
        EarningsDetailsAct flows = next(EarningsDetailsAct.class);
        RecyclerView days = find(flows.getWindow().getDecorView(), RecyclerView.class, r -> true);
        waitFor(() -> days.getChildCount() > 0);
        View today = days.getChildAt(0);
        assertEquals("充值收益", ((TextView) today.findViewById(R.id.name_tv)).getText().toString());
        assertEquals(java.time.LocalDate.now().toString(), ((TextView) today.findViewById(R.id.level_tv)).getText().toString());
        assertEquals("0.60元", ((TextView) today.findViewById(R.id.item_pk)).getText().toString());
        today.performClick();
        InviteDatailAct byUser = next(InviteDatailAct.class);
        RecyclerView users = find(byUser.getWindow().getDecorView(), RecyclerView.class, r -> true);
        waitFor(() -> users.getChildCount() == 1);
        // A pull for more finds no more; the row's head opens the user who paid.
        AppStartTest.pullForMore(find(byUser.getWindow().getDecorView(), SmartRefreshLayout.class, r -> true));
        assertEquals(1, users.getAdapter().getItemCount());
        users.getChildAt(0).findViewById(R.id.live_img_head).performClick();
        assertEquals("10003", KtvTest.nextScreen(VideoAuthorAct.class).getStringExtra("userId"));
    }

    @Test
    public void aPaidAlipayRechargeRefreshesTheWalletScreen() throws Exception {
        MyMoneyAct money = wallet("13800000004");
        long before = money.viewModel.wallet.get().getConsumeStarAmount();
        PayStandIn.payNext();
        rechargeFirstGoods(money, R.id.alipy);
        waitFor(() -> String.valueOf(before + 60).contentEquals(money.binding.giftLabelView.getText()));

        // A second paid order adds to the coins recharged, by which the coins page ranks the user.
        long recharged = recharged(money);
        PayStandIn.payNext();
        rechargeFirstGoods(money, R.id.alipy);
        waitFor(() -> String.valueOf(before + 120).contentEquals(money.binding.giftLabelView.getText()));
        assertEquals(recharged + 60, recharged(money));
    }

    /** The coins recharged, as a newly opened coins page shows them. */
    private static long recharged(MyMoneyAct money) throws Exception {
        money.binding.consumeContainer.performClick();
        MyCurrency page = next(MyCurrency.class);
        waitFor(() -> page.viewModel.horseHonorInfo.getValue() != null);
        return page.viewModel.horseHonorInfo.getValue().getCurrentUserStar();
    }

    @Test
    public void anUnpaidRechargeLeavesTheBalanceAsItWas() throws Exception {
        MyMoneyAct money = wallet("13800000004");
        long before = money.viewModel.wallet.get().getConsumeStarAmount();
        rechargeFirstGoods(money);
        WXPayEntryActivity result = next(WXPayEntryActivity.class);
        assertTrue(result.isFinishing());
        assertEquals("支付取消，请重新尝试", ShadowToast.getTextOfLatestToast());
        Object shown = money.viewModel.wallet.get();
        money.viewModel.myWallet();
        waitFor(() -> money.viewModel.wallet.get() != shown);
        assertEquals(before, (long) money.viewModel.wallet.get().getConsumeStarAmount());
    }

    @Test
    public void redPacketMoneyConvertsIntoCoinsAtTheRateTheServerQuotes() throws Exception {
        MyMoneyAct money = wallet("13800000003");
        long coins = money.viewModel.wallet.get().getConsumeStarAmount();
        money.binding.consumeStarTitleView.performClick();
        MyEnvelopeAct envelope = next(MyEnvelopeAct.class);
        long fen = envelope.viewModel.envelopeInfo.get().getAfterTaxMoney();

        envelope.binding.sendText.performClick();
        Dialog dialog = shown(R.id.money_et);
        assertEquals("0嘻哈币", ((TextView) dialog.findViewById(R.id.all_star_count_tv)).getText().toString());
        // Whole yuan, as the dialog counts them: a typed point is refused.
        EditText field = dialog.findViewById(R.id.money_et);
        for (int key : new int[] {KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_PERIOD}) {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("5", field.getText().toString());
        TextView quote = dialog.findViewById(R.id.all_star_count_tv);
        waitFor(() -> "50嘻哈币".contentEquals(quote.getText()));
        dialog.findViewById(R.id.exchange_tv).performClick();
        waitFor(() -> envelope.viewModel.envelopeInfo.get().getAfterTaxMoney() == fen - 500);
        assertEquals("兑换成功！", ShadowToast.getTextOfLatestToast());

        money.viewModel.myWallet();
        waitFor(() -> String.valueOf(coins + 50).contentEquals(money.binding.giftLabelView.getText()));
    }

    /** Types the amount on the withdrawal screen of the wallet's gift income and taps withdraw. */
    private static WithdrawalDetailAct withdraw(MyMoneyAct money, String yuan) throws Exception {
        money.binding.giftValueView.performClick();
        WithdrawalDetailAct withdrawal = next(WithdrawalDetailAct.class);
        waitFor(() -> withdrawal.viewModel.withdrawalInfo.get() != null);
        assertFalse(withdrawal.binding.withdrawButton.isEnabled());
        withdrawal.binding.inputMoney.setText(yuan);
        withdrawal.binding.withdrawButton.performClick();
        return withdrawal;
    }

    @Test
    public void withdrawalGoesToTheAlipayAccountBoundFromTheRedPacketScreenOnceADay() throws Exception {
        MyMoneyAct money = wallet("13800000004");
        long fen = money.viewModel.wallet.get().getGiftAfterTaxMoney();
        if (money.viewModel.wallet.get().getBandAilFlag() == 0) {
            withdraw(money, "20");
            assertEquals("请先绑定支付宝", ShadowToast.getTextOfLatestToast());
        }

        money.binding.consumeStarTitleView.performClick();
        MyEnvelopeAct envelope = next(MyEnvelopeAct.class);
        envelope.binding.receiveLayout.performClick();
        BindAlipayAct bind = next(BindAlipayAct.class);
        bind.binding.realNameEdit.setText("王小明");
        bind.binding.alipayNoEdit.setText("wang@example.com");
        bind.binding.submitBtn.performClick();
        waitFor(bind::isFinishing);
        // The screen behind shows the binding, and a tap on its row opens the bound account.
        waitFor(() -> LoginTest.find(envelope.getWindow().getDecorView(), TextView.class, t -> "已绑定".contentEquals(t.getText())) != null);
        envelope.binding.receiveLayout.performClick();
        assertEquals("王小明", next(BindAlipayAct.class).viewModel.realName.get());

        withdraw(money, "0.5");
        waitFor(() -> "提现金额不能少于1元".equals(ShadowToast.getTextOfLatestToast()));
        // A yuan more than the gift income (kept in fen): the screen's own message.
        withdraw(money, String.valueOf(fen / 100 + 1));
        assertEquals("输入金额不能大于总金额", ShadowToast.getTextOfLatestToast());

        // The whole income to the fen, 1.10 of 110 fen, is not more than the income.
        TestServer.setGiftMoney("10004", 110);
        WithdrawalDetailAct withdrawal = withdraw(money, "1.10");
        waitFor(withdrawal::isFinishing);
        assertTrue(ShadowToast.showedToast("提现申请已发出"));
        // The wallet behind reloads the money left; the server holds the account typed in.
        waitFor(() -> money.viewModel.wallet.get().getGiftAfterTaxMoney() == 0);
        assertEquals("wang@example.com", money.viewModel.wallet.get().getAliPayNumber());

        TestServer.setGiftMoney("10004", fen);
        withdraw(money, "10");
        assertEquals("每天只能提现一次", ShadowToast.getTextOfLatestToast());
        // What is left of today's 2000 yuan, 1998.90, is offered in whole yuan on another source's screen.
        money.binding.consumeBeansTitleView.performClick();
        WithdrawalDetailAct live = next(WithdrawalDetailAct.class);
        waitFor(() -> live.viewModel.withdrawalInfo.get() != null);
        assertEquals(1998L, (long) live.viewModel.withdrawalInfo.get().getAvailableToday());

        // The red packet screen's details list the withdrawal on their second page.
        envelope.binding.sendLayout.performClick();
        EarningsDetailsAct details = next(EarningsDetailsAct.class);
        RecyclerView[] cash = {withdrawals(details)};
        waitFor(() -> cash[0].getAdapter() != null && cash[0].getAdapter().getItemCount() == 1);
    }

    /** The list of the details' second page, the withdrawals. */
    static RecyclerView withdrawals(EarningsDetailsAct details) {
        details.binding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cash = null;
        for (android.support.v4.app.Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof EarningsWithdrawDetailsFrag) {
                cash = ((EarningsWithdrawDetailsFrag) f).binding.recyclerView;
            }
        }
        return cash;
    }

    @Test
    public void theWalletPageOpensTheScreensItAsksForThroughItsBridge() throws Exception {
        profileTab("13800000004");
        // As the profile tab opens it: the wallet page of the backend with the user's token.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WalletWebAct.class)
                .putExtra("url", AppConstants.WALLET_URL + "token&isnative=1");
        WalletWebAct web = Robolectric.buildActivity(WalletWebAct.class, page).setup().get();
        java.lang.reflect.Field bean = WalletWebAct.class.getDeclaredField("bean");
        bean.setAccessible(true);
        waitFor(() -> {
            try {
                return bean.get(web) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        web.showEarningDetail("0");
        MyEnvelopeAct gifts = next(MyEnvelopeAct.class);
        assertEquals(((MyWalletBean) bean.get(web)).getGiftAfterTaxMoney(), gifts.viewModel.envelopeInfo.get().getAfterTaxMoney());
        web.showRecharge();
        RecyclerView goods = find(next(MyCurrency.class).binding.getRoot(), RecyclerView.class, r -> true);
        waitFor(() -> goods.getChildCount() > 0);
        // The bill it opens is the coins' bill, whose newest row is a gift the user gave (recharges
        // the user made earlier are listed below it).
        TestServer.addStarFlow("10004", "10002", 50, "live", java.time.Duration.ZERO);
        web.showBill();
        MyBillAct bill = next(MyBillAct.class);
        waitFor(() -> bill.viewModel.billList.size() > 0);
        BillBean newest = bill.viewModel.billList.get(0).billBean.get();
        assertEquals("送礼", newest.getFlowType());
        assertEquals(50, newest.getStarAmount().longValue());
    }
}
