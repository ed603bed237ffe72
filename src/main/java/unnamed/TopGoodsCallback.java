/*
 * Fills one video holder's ad area from the top-goods reply. If goods are present, the ad is shown
 * with its picture, a close icon and a click handler. The click handler picks a shop by the link's
 * domain and opens a confirm dialog whose action launches the link. The shop app must be
 * installed, or a toast asks for it instead. The adapter's filter delivers only replies whose
 * holder still shows the same author. Failures toast the message.
 */
package unnamed;

import android.view.View;
import com.telteria.live.R;
import com.telteria.live.bean.entity.TopGoodBean;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.AppUtils;

class TopGoodsCallback extends ResponseObserver<TopGoodBean> {
    final VideoPlayAdapter adapter;
    final VideoPlayAdapter.VideoViewHolder holder;

    TopGoodsCallback(VideoPlayAdapter videoPlayAdapter, VideoPlayAdapter.VideoViewHolder videoViewHolder) {
        adapter = videoPlayAdapter;
        holder = videoViewHolder;
    }

    @Override
    public void onResult(TopGoodBean topGoodBean) {
        // A null result leaves the ad layout hidden, as onHolder left it.
        if (topGoodBean != null) {
            TopGoodBean.TopGoodsBean topGoods = topGoodBean.getTopGoods();
            if (topGoods != null) {
                // Shown here because onHolder hid the layout before sending the request.
                holder.adLayout.setVisibility(View.VISIBLE);
                GlideUtils.lodeUrl(adapter.context, topGoods.getGoodsPicture(), holder.adImage);
                // The close icon only hides the layout until the holder is bound again; the next
                // bind requests the ad anew.
                holder.adCancelIcon.setOnClickListener(view -> holder.adLayout.setVisibility(View.GONE));
                holder.adLayout.setOnClickListener(view -> {
                    // A link containing "tmall.com" or "taobao.com" goes to the Taobao branch and
                    // "jd.com" to the JD branch; any other link makes the click do nothing.
                    if (topGoods.getGoodsLinkUrl().contains("tmall.com") || topGoods.getGoodsLinkUrl().contains("taobao.com")) {
                        if (AppUtils.isInstallByread(AppConstants.V)) {
                            new ConfirmDialog(adapter.context, "", adapter.context.getString(R.string.show_shop), "取消", "前往", new TaobaoOpenAction(this,topGoods)).show();
                        } else {
                            ToastUtils.showShort("请安装淘宝客户端！");
                        }
                    } else if (topGoods.getGoodsLinkUrl().contains("jd.com")) {
                        if (AppUtils.isInstallByread(AppConstants.U)) {
                            new ConfirmDialog(adapter.context, "", adapter.context.getString(R.string.show_shop), "取消", "前往", new JdOpenAction(this,topGoods)).show();
                        } else {
                            ToastUtils.showShort("请安装京东客户端！");
                        }
                    }
                });
                // Returning skips the hide below, which is meant only for a reply that has no
                // goods.
                return;
            }
            // A non-null reply with no goods hides the ad layout.
            holder.adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
