/*
 * Lists gift givers for a video, one row each, with avatar, user name and an amount formatted by
 * AppUtils.star2W with the suffix "嘻哈值". Rows come from the profits list, which callers fill
 * through getList. Tapping a row opens VideoAuthorAct for the giver of that row.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.bean.GiftVideoBean;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GiftRankAdapter extends RecyclerView.Adapter<GiftRankAdapter.GiftViewHolder> {
    private Context context;
    /**
     * This is the same list object that getList returns. The adapter never notifies on its own, so
     * callers that change the list must call notifyDataSetChanged.
     */
    private List<GiftVideoBean.SysUserProfitListBean> profits = new ArrayList<>();

    public GiftRankAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<GiftVideoBean.SysUserProfitListBean> getList() {
        return profits;
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_gift, parent, false);
        return new GiftViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
        // The click handler captures this bean rather than the position, so a tap opens the user
        // that the row was bound with.
        GiftVideoBean.SysUserProfitListBean sysUserProfitListBean = profits.get(position);
        GlideUtils.lodeUrl(context, sysUserProfitListBean.getHeadUrl(), holder.avatar);
        holder.nameView.setText(sysUserProfitListBean.getUserName());
        holder.amountView.setText(AppUtils.star2W(sysUserProfitListBean.getXihasum()) + "嘻哈值");
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The giver's id goes under the key "userId", and that is the only extra sent.
            bundle.putString("userId", sysUserProfitListBean.getGiveUserId());
            Intent intent = new Intent(context, VideoAuthorAct.class);
            intent.putExtras(bundle);
            // No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an Activity.
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return profits.size();
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView nameView;
        private TextView amountView;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.item_user_panel_url);
            nameView = itemView.findViewById(R.id.item_user_panel_name);
            amountView = itemView.findViewById(R.id.item_user_panel_number);
        }
    }
}
