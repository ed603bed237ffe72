package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.baseutilslib.utils.DensityUtils;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.bean.entity.CommodityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of gifts in the gift panel: icon, name and price of each. A tap hands the position to the
 * listener, which sends the gift.
 */
public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<CommodityBean.CommodityListBean> gifts = new ArrayList<>();
    private OnItemClickListener listener;

    public GiftAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list shown, itself: change it, then notify the adapter.
     */
    public List<CommodityBean.CommodityListBean> getList() {
        return gifts;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int iconSize = DensityUtils.dip2px(context, 48);
        int padding = DensityUtils.dip2px(context, 6);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(padding, padding, padding, padding);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        item.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView name = newLine(12);
        item.addView(name);
        TextView price = newLine(10);
        item.addView(price);
        return new GiftViewHolder(item, icon, name, price);
    }

    private TextView newLine(int textSizeSp) {
        TextView text = new TextView(context);
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setTextSize(textSizeSp);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
        CommodityBean.CommodityListBean gift = gifts.get(position);
        GlideUtils.lodeUrls(context, gift.getGiftUrl(), holder.icon);
        holder.name.setText(gift.getGiftName());
        holder.price.setText(gift.getGiftPrice());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so a moved item reports where it is now.
            int current = holder.getAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onItemClick(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    static class GiftViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView price;

        GiftViewHolder(View itemView, ImageView icon, TextView name, TextView price) {
            super(itemView);
            this.icon = icon;
            this.name = name;
            this.price = price;
        }
    }
}
