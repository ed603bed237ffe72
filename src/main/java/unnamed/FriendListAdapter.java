package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.baseutilslib.utils.DensityUtils;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.bean.entity.FriendBean;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Horizontal row of friends (round avatar above the name) in the share panel; tapping one hands
 * its user id and name to the listener.
 */
public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.FriendViewHolder> {

    public interface OnFriendClickListener {
        void onClick(String id, String name);
    }

    private final Context context;
    private final List<FriendBean> friends;
    private OnFriendClickListener listener;

    public FriendListAdapter(Context context, List<FriendBean> friends) {
        this.context = context;
        this.friends = friends;
    }

    public void setOnClickListener(OnFriendClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int avatarSize = DensityUtils.dip2px(context, 48);
        int padding = DensityUtils.dip2px(context, 8);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(padding, padding, padding, padding);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CircleImageView avatar = new CircleImageView(context);
        item.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        TextView name = new TextView(context);
        name.setSingleLine(true);
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setMaxWidth(avatarSize + padding);
        name.setTextSize(12);
        name.setGravity(Gravity.CENTER);
        item.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FriendViewHolder(item, avatar, name);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
        FriendBean friend = friends.get(position);
        GlideUtils.lodeHeadUrl(friend.getHeadUrl(), holder.avatar);
        holder.name.setText(friend.getUserName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(friend.getId(), friend.getUserName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return friends == null ? 0 : friends.size();
    }

    static class FriendViewHolder extends RecyclerView.ViewHolder {
        final CircleImageView avatar;
        final TextView name;

        FriendViewHolder(View itemView, CircleImageView avatar, TextView name) {
            super(itemView);
            this.avatar = avatar;
            this.name = name;
        }
    }
}
