/*
 * Confirm-dialog action that, when the user accepts, opens the goods link through a VIEW intent
 * started from the adapter's context. Any exception, such as an unparsable link or no activity to
 * handle it, is caught and printed, so the dialog just closes.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.telteria.live.bean.entity.TopGoodBean;
import com.telteria.live.dialog.ConfirmDialog;

class TaobaoOpenAction extends ConfirmDialog.ConfirmListener {
    final TopGoodBean.TopGoodsBean goods;
    final TopGoodsCallback parent;

    TaobaoOpenAction(TopGoodsCallback topGoodsCallback, TopGoodBean.TopGoodsBean topGoodsBean) {
        parent = topGoodsCallback;
        goods = topGoodsBean;
    }

    @Override
    public void changeData() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(goods.getGoodsLinkUrl()));
            intent.addFlags(268435456);
            parent.adapter.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
