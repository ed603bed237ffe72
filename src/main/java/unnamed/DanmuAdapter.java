/*
 * Binds danmaku (bullet-comment) messages into item views for the XAdapter danmaku view. getView
 * inflates an item layout once per recycled view and caches its three child views in a tag holder,
 * then fills in portrait, content and name. getSingleLineHeight measures a fresh copy of the same
 * layout, which gives the row height.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.orzangleli.xdanmuku.XAdapter;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.model.DanmakuMessage;

import java.util.Random;

public class DanmuAdapter extends XAdapter<DanmakuMessage> {
    Random random;
    private Context context;

    public DanmuAdapter(Context context) {
        this.context = context;
        random = new Random();
    }

    @Override
    public View getView(DanmakuMessage contentItem, View convertView) {

        DanmuViewHolder danmuViewHolder;
        if (convertView == null) {
            // A null parent means the root's layout params from the XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_danmu, null);
            danmuViewHolder = new DanmuViewHolder();
            danmuViewHolder.contentView = convertView.findViewById(R.id.content);
            // The portrait id comes from the cn.jzvd resource class, not from the app's own R.
            danmuViewHolder.portraitView = convertView.findViewById(cn.jzvd.R.id.image);
            danmuViewHolder.nameView = convertView.findViewById(R.id.tv_usernickname);
            convertView.setTag(danmuViewHolder);
        } else {
            danmuViewHolder = (DanmuViewHolder) convertView.getTag();
        }
        danmuViewHolder.portraitView.setImageURI(contentItem.getPortrait());
        // Glide then loads the same portrait string into the view.
        GlideUtils.lodeUrl(context, contentItem.getPortrait(), danmuViewHolder.portraitView);
        danmuViewHolder.contentView.setText(contentItem.getContent());
        danmuViewHolder.nameView.setText(contentItem.getName());
        return convertView;
    }

    @Override
    public int[] getViewTypeArray() {
        // Two types are reported, but getView builds the same layout whatever the type.
        return new int[]{0, 1};
    }

    @Override
    public int getSingleLineHeight() {
        // Each call inflates a throwaway view. A spec of 0 is MeasureSpec.UNSPECIFIED, so the
        // result is the layout's natural height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_danmu, null);
        view.measure(0, 0);//must call measure!
        return view.getMeasuredHeight();//获取测量好的高度
    }

    class DanmuViewHolder {
        public TextView contentView;
        public TextView nameView;
        public ImageView portraitView;
    }
}
