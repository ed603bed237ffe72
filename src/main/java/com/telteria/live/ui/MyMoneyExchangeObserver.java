/*
 * Takes the after-tax money and the after-star amount from the wallet bucket named by the type it
 * receives. It then opens MyMoneyAct's exchange dialog, or shows a toast when the money is zero.
 */
package com.telteria.live.ui;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.telteria.live.baseutilslib.utils.ToastUtils;

class MyMoneyExchangeObserver implements Observer<Integer> {
    final MyMoneyAct activity;

    MyMoneyExchangeObserver(MyMoneyAct act) {
        activity = act;
    }

    @Override
    public void onChanged(@Nullable Integer type) {
        Long money = 0L;
        Long conEvil = 0L;
        // Types 1, 2 and 3 pick the gift, live and invite buckets. Any other value leaves both
        // amounts at 0 and ends at the toast below. Example: type 2 with a live after-tax money of
        // 0 also shows the toast, even if the star amount is positive.
        if (type == 1) {//收礼
            money = activity.viewModel.wallet.get().getGiftAfterTaxMoney();
            conEvil = activity.viewModel.wallet.get().getGiftAfterStarAmount();
        } else if (type == 2) {//直播
            money = activity.viewModel.wallet.get().getLiveAfterTaxMoney();
            conEvil = activity.viewModel.wallet.get().getLiveAfterStarAmount();
        } else if (type == 3) {//邀请
            money = activity.viewModel.wallet.get().getInviteAfterTaxMoney();
            conEvil = activity.viewModel.wallet.get().getInviteAfterStarAmount();
        }

        if (money == 0) {
            ToastUtils.showShort("可兑换消费嘻哈币数量为0");
            return;
        }

        activity.show(money, conEvil, type);
    }
}
