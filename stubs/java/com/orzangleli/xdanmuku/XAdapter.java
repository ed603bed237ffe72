// Stand-in for the XDanmuku library (com.orzangleli.xdanmuku): makes the view of each danmaku item.
package com.orzangleli.xdanmuku;

import android.view.View;

public abstract class XAdapter<M extends Model> {

    /** convertView is a recycled view of the item's type, or null. */
    public abstract View getView(M model, View convertView);

    /** The item types this adapter makes views for. */
    public abstract int[] getViewTypeArray();

    /** The height of one danmaku line, in px. */
    public abstract int getSingleLineHeight();
}
