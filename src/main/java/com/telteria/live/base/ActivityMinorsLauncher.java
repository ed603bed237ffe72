/*
 * Runnable posted by SwipeBackActivity.jumpToMinors that opens MinorsPswAct from the captured
 * activity. The screen gets a MinorsEntity set up with fixed Chinese titles and tip text, stored
 * under the "entity" extra.
 */
package com.telteria.live.base;

import android.content.Intent;
import android.os.Bundle;

import com.telteria.live.bean.entity.MinorsEntity;
import com.telteria.live.ui.MinorsPswAct;

class ActivityMinorsLauncher implements Runnable {
    final SwipeBackActivity activity;

    ActivityMinorsLauncher(SwipeBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bundle bundle=new Bundle();
        Intent intent = new Intent(activity, MinorsPswAct.class);
        MinorsEntity entity=new MinorsEntity();
        entity.setToolbarTitle("时间密码锁");
        entity.setContentTitle("时间密码锁");
        entity.setTip("晚上10点至早 上6点无法使用嘻哈");
        entity.setForgotPasswordVisible(0);
        entity.setTipVisible(1);
        entity.setFormType(3);
        // The "entity" key links this intent to the receiving screen, and FragmentMinorsLauncher
        // sends the same key with the same values.
        bundle.putSerializable("entity",entity);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
