/*
 * Lists a user's goods with a picture, a name and a price split into a whole part and a fraction.
 * Tapping a row checks the link's domain: the first two listed domains need the app named by
 * TAOBAO_PACKAGE, and the third needs the one named by JD_PACKAGE. If the app is installed, a
 * confirm dialog opens and its callback launches the link; if not, a toast asks for the install. A
 * link that matches no listed domain does nothing.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserGoodsListBean;
import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.AppUtils;
import com.telteria.live.view.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ShopViewHolder> {
    /**
     * Package-visible so that the open-link callbacks can start the activity from it.
     */
    Context context;
    /**
     * Callers fill this through getList, and the callbacks read links from it.
     */
    List<UserGoodsListBean> goods = new ArrayList<>();

    public ShopAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list; callers that change it must notify the adapter.
     */
    public List<UserGoodsListBean> getList() {
        return goods;
    }

    @NonNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shop, parent, false);
        return new ShopViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopViewHolder holder, int position) {
        GlideUtils.lodeUrl(context, goods.get(position).getGoodsPicture(), holder.picture);
        holder.nameView.setText(goods.get(position).getGoodsName());
        // The price string is split at its first dot. The whole part goes to priceView and the
        // fraction, with its dot, to pointView. "12.50" shows "12" and ".50"; "12.00" shows only
        // "12". A price with no dot goes whole into priceView. A reused row's fraction is cleared
        // first.
        String price = goods.get(position).getGoodsPrice();
        holder.pointView.setText("");
        if (price.contains(".")) {
            int pot = price.indexOf(".");
            String potAfter = price.substring(pot + 1);
            // The fraction is parsed as a number, so "00" counts as zero and is hidden, while
            // "12.05" gives "05" = 5 > 0 and shows ".05".
            if (Double.valueOf(potAfter) > 0) {
                holder.priceView.setText(price.substring(0, pot));
                holder.pointView.setText("." + potAfter);
            } else {
                holder.priceView.setText(price.substring(0, pot));
            }
        } else {
            holder.priceView.setText(price);
        }
        // The listener reads the link through the position captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (goods.get(position).getGoodsLinkUrl().contains("tmall.com") || goods.get(position).getGoodsLinkUrl().contains("taobao.com")) {
                if (AppUtils.isInstallByread(AppConstants.TAOBAO_PACKAGE)) {
                    // The callback gets the adapter and the position and reads the link only when
                    // the dialog is confirmed.
                    new ConfirmDialog(context, "", context.getString(R.string.show_shop), "取消", "前往", new TmallOpenCallback(this, position)).show();
                } else {
                    ToastUtils.showShort("请安装淘宝客户端！");
                }

            } else if (goods.get(position).getGoodsLinkUrl().contains("jd.com")) {
                if (AppUtils.isInstallByread(AppConstants.JD_PACKAGE)) {
                    new ConfirmDialog(context, "", context.getString(R.string.show_shop), "取消", "前往", new JdOpenCallback(this, position)).show();
                } else {
                    ToastUtils.showShort("请安装京东客户端！");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }


    public class ShopViewHolder extends RecyclerView.ViewHolder {
        private RoundAngleImageView picture;
        private TextView nameView;
        private TextView priceView, pointView;

        public ShopViewHolder(@NonNull View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.headUrl);
            nameView = itemView.findViewById(R.id.name);
            priceView = itemView.findViewById(R.id.price);
            pointView = itemView.findViewById(R.id.price_dian);
        }
    }
}
