package com.telteria.live.ui.fragment;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.FamilyEntity;
import com.telteria.live.utils.AppUtils;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

/**
 * All binding is done in convertPos, which receives the position; convert is left empty.
 */
class FamilyRankAdapter2 extends BaseListAdapter<FamilyEntity> {

    final HomeFamilyFrag fragment;

    FamilyRankAdapter2(HomeFamilyFrag frag, Context context, @LayoutRes int layout, List list) {
        super(context, layout, list);
        this.fragment = frag;
    }

    @Override
    public void convert(RecyclerHolder holder, FamilyEntity entity) {

    }

    /**
     * Binds one family row of the ranking: a medal or gray-circle background, the rank text, a
     * rounded head picture, the name, member and work counts, the formatted hot figure and a click
     * listener.
     */
    @Override
    public void convertPos(RecyclerHolder holder, FamilyEntity entity, int position) {
        super.convertPos(holder, entity, position);
        // The rank comes from the entity, not the row position, so the server's value decides the
        // medal; ranks 1 to 3 get medals and every other value, including 0, gets the gray circle.
        int family_rank = entity.getFamilyRank();
        if (family_rank == 1) {
            holder.setBg(R.id.family_item_index, R.mipmap.fands_one);
        } else if (family_rank == 2) {
            holder.setBg(R.id.family_item_index, R.mipmap.fands_two);
        } else if (family_rank == 3) {
            holder.setBg(R.id.family_item_index, R.mipmap.fands_tree);
        } else {
            holder.setBg(R.id.family_item_index, R.drawable.shape_gray_circle);
        }
        // Only ranks above 99 show "99+"; a rank of 99 still shows "99".
        if (family_rank > 99) {
            holder.setText(R.id.family_item_index, "99+");
        } else {
            holder.setText(R.id.family_item_index, StringUtils.toString(family_rank));
        }
        // Loaded on every bind: a blank URL clears the picture that a reused row showed.
        ImageView head = (ImageView) holder.getView(R.id.family_item_head);
        // The corner radius is 3 dp, converted to pixels for the current screen.
        GlideUtils.setCircularBead(fragment.getActivity(), entity.getFamilyHeadUrl(), AppUtils.dip2px(fragment.getContext(), 3), head);
        holder.setText(R.id.family_name, entity.getFamilyName());
        holder.setText(R.id.family_members, "成员：" + entity.getFamilyMemberAmount());
        holder.setText(R.id.family_works, "作品：" + entity.getFamilyVedioAmount());
        holder.setText(R.id.family_hot, AppUtils.star2W(entity.getFamilyHotAmount()));
        // A new listener is set on every bind so that a reused row opens the family it now shows.
        holder.itemView.setOnClickListener(new FamilyItemClickListener(this, entity));
    }
}
