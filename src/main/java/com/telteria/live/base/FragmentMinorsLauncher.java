/*
 * Fragment counterpart of ActivityMinorsLauncher, posted by BasicFragment.jumpToMinors. It opens
 * MinorsPswAct with the same MinorsEntity settings under the "entity" extra.
 */
package com.telteria.live.base;

import android.content.Intent;
import android.os.Bundle;

import com.telteria.live.bean.entity.MinorsEntity;
import com.telteria.live.ui.MinorsPswAct;

class FragmentMinorsLauncher implements Runnable {
    final BasicFragment fragment;

    FragmentMinorsLauncher(BasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        // The intent's context comes from getActivity(), so the fragment must still be attached
        // when the delayed run happens.
        Intent intent = new Intent(fragment.getActivity(), MinorsPswAct.class);
        MinorsEntity entity = new MinorsEntity();
        entity.setToolbarTitle("时间密码锁");
        entity.setContentTitle("时间密码锁");
        entity.setTip("晚上10点至早 上6点无法使用嘻哈");
        entity.setForgotPasswordVisible(0);
        entity.setTipVisible(1);
        entity.setFormType(3);
        bundle.putSerializable("entity", entity);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
