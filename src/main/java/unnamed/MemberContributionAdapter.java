package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.telteria.live.baseutilslib.utils.DensityUtils;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.bean.entity.MemberContributionEntity;
import com.telteria.live.dialog.OnlineUserDialog;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Row of round avatars of a live room's top contributors (for a horizontal list view). When
 * openListOnClick is set, tapping an avatar opens the room's contribution list.
 */
public class MemberContributionAdapter extends BaseAdapter {

    private final Context context;
    private final List<MemberContributionEntity.DatasBean> members;
    private final boolean openListOnClick;
    private final String roomCode;
    private final String recordId;

    public MemberContributionAdapter(Context context, List<MemberContributionEntity.DatasBean> members,
                                     boolean openListOnClick, String roomCode, String recordId) {
        this.context = context;
        this.members = members;
        this.openListOnClick = openListOnClick;
        this.roomCode = roomCode;
        this.recordId = recordId;
    }

    @Override
    public int getCount() {
        return members == null ? 0 : members.size();
    }

    @Override
    public MemberContributionEntity.DatasBean getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CircleImageView avatar;
        View item;
        if (convertView == null) {
            int size = DensityUtils.dip2px(context, 32);
            int margin = DensityUtils.dip2px(context, 3);
            FrameLayout frame = new FrameLayout(context);
            avatar = new CircleImageView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            frame.addView(avatar, params);
            frame.setTag(avatar);
            item = frame;
        } else {
            item = convertView;
            avatar = (CircleImageView) convertView.getTag();
        }
        GlideUtils.lodeHeadUrl(getItem(position).getHeadUrl(), avatar);
        if (openListOnClick) {
            item.setOnClickListener(v -> new OnlineUserDialog(context, "1", roomCode, recordId, "0").show());
        } else {
            item.setOnClickListener(null);
            item.setClickable(false);
        }
        return item;
    }
}
