package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.model.MyModel;
import com.telteria.live.pay.PayStandIn;
import com.telteria.live.ui.MyCurrency;
import com.telteria.live.ui.MyMoneyAct;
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

    /** Logs the user in and opens the profile tab of the main screen. */
    static MyFrag profileTab(String phone) throws Exception {
        LoginTest.logIn(phone, true);
        waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && started.getComponent().getClassName().equals(MainActivity.class.getName());
        });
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
    static MyMoneyAct wallet(String phone) throws Exception {
        MyFrag my = profileTab(phone);
        ((MyModel) my.viewModel).onMoneyClick.execute();
        MyMoneyAct money = next(MyMoneyAct.class);
        waitFor(() -> money.viewModel.wallet.get() != null);
        return money;
    }

    /** Recharges the first goods (60 coins) with WeChat Pay from the wallet screen. */
    private static MyCurrency rechargeFirstGoods(MyMoneyAct money) throws Exception {
        money.binding.consumeContainer.performClick();
        MyCurrency currency = next(MyCurrency.class);
        RecyclerView goods = find(currency.binding.getRoot(), RecyclerView.class, r -> true);
        waitFor(() -> goods.getChildCount() > 0);
        goods.getChildAt(0).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.wei_xin).performClick();
        return currency;
    }

    @Test
    public void aPaidWechatRechargeAddsTheGoodsCoinsToTheBalance() throws Exception {
        MyMoneyAct money = wallet("13800000003");
        long before = money.viewModel.wallet.get().getConsumeStarAmount();

        PayStandIn.payNext();
        rechargeFirstGoods(money);
        next(WXPayEntryActivity.class);
        waitFor(() -> money.viewModel.wallet.get().getConsumeStarAmount() == before + 60);
        assertEquals("付款成功", ShadowToast.getTextOfLatestToast());
    }
}
