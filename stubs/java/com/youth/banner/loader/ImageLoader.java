// Stand-in for the Banner library (com.youth.banner): puts one banner item's image into its view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
