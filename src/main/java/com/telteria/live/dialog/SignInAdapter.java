/*
 * Binds sign-in day entries into item_sign cells for SignInDialog's three-column grid. Each cell
 * shows the day label, the reward as "x" plus the amount, and a check icon for days already
 * signed.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.SignInEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class SignInAdapter extends BaseListAdapter<SignInEntity> {
    final SignInDialog owner;
    SignInAdapter(final SignInDialog owner, final Context context,final int layoutId,final List<SignInEntity> list){
        super(context, layoutId, list);
        this.owner = owner;
    }

    @Override
    public void convert(RecyclerHolder holder, SignInEntity item) {

    }

    @Override
    public void convertPos(RecyclerHolder helper, SignInEntity item, int position) {
        super.convertPos(helper, item, position);
        // Position 6 is the placeholder that SignInListCallback inserts into a seven-entry list,
        // so its cell is hidden and the seventh real day is drawn at position 7. A list of any
        // other length gets no placeholder, so its real entry at position 6 is hidden.
        if(position==6){
            helper.setVisibility(R.id.sign_item_view, View.GONE);

        }else{
            helper.setText(R.id.day_tv, item.getDaysAmount());
            helper.setText(R.id.sign_money_tv,"x"+item.getRewardAmount());
            // Only a state of exactly 1 shows the icon.
            if(item.getSignIsOrNot()==1){
                helper.setVisibility(R.id.sign_icon_ok,View.VISIBLE);
            }else{
                helper.setVisibility(R.id.sign_icon_ok,View.GONE);
            }
        }
    }
}
