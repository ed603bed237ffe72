/*
 * Confirm handler for ShopAdapter's open-link dialog. It reads the goods link at the stored
 * position when the dialog is confirmed, opens it with an ACTION_VIEW intent in a new task, and
 * prints any failure and drops it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.telteria.live.dialog.ConfirmDialog;

class TmallOpenCallback extends ConfirmDialog.ConfirmListener {
    final ShopAdapter adapter;
    final int position;

    TmallOpenCallback(ShopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void changeData() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.goods.get(position).getGoodsLinkUrl()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
