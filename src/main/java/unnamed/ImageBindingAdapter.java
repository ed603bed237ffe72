package unnamed;

import android.widget.ImageView;

import com.telteria.live.baseutilslib.utils.DensityUtils;
import com.telteria.live.baseutilslib.utils.GlideUtils;

/**
 * Data binding adapters that load an image URL into an ImageView through Glide.
 */
public class ImageBindingAdapter {

    public static void setImageUri(ImageView imageView, String url) {
        GlideUtils.lodeUrl(imageView.getContext(), url, imageView);
    }

    /** A KTV seat's head image, cropped to a circle. */
    public static void setKtvImageUri(ImageView imageView, String url) {
        GlideUtils.lodeHeadUrl(url, imageView);
    }

    /** A chat room member's head image, cropped to a circle. */
    public static void setChactImageUri(ImageView imageView, String url) {
        GlideUtils.lodeHeadUrl(url, imageView);
    }

    /** A cover with rounded corners. */
    public static void setCircularImageUri2(ImageView imageView, String url) {
        GlideUtils.setCircularBead(imageView.getContext(), url, DensityUtils.dip2px(imageView.getContext(), 5), imageView);
    }
}
