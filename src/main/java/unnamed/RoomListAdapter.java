/*
 * Shows rooms in a RecyclerView, each row with an avatar and a user name, and lets the user enter
 * a room by tapping its row. Rows are filled from the items list, which callers reach through
 * getList. Tapping a room that needs a password or has a ticket price constructs an
 * EntranceDialog. Otherwise addLive posts the room code to the addMembers endpoint and hands the
 * result to AddMembersCallback2.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.attentionedRoomListEntity;
import com.telteria.live.dialog.EntranceDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class RoomListAdapter extends  RecyclerView.Adapter<RoomListAdapter.RoomViewHolder>{


    /**
     * Used for image loading, the animation, the entrance dialog and tying the request to a
     * lifecycle.
     */
    Context context;
    List<attentionedRoomListEntity.AttentionedRoomListBean> items =new ArrayList<>();

    /**
     * Returns the list itself, not a copy; callers that change it must notify the adapter
     * themselves.
     */
    public List<attentionedRoomListEntity.AttentionedRoomListBean> getList(){

        return items;
    }

    public RoomListAdapter(Context context){
        this.context=context;

    }

    @NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_attention_room, viewGroup, false);
        return new RoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomViewHolder roomViewHolder, int i) {
        // Avatar URL and user name come from the item at this bind position.
        GlideUtils.lodeUrl(context,items.get(i).getHeadUrl(), roomViewHolder.avatar);
        roomViewHolder.name.setText(items.get(i).getUserName());
        // Only the row at position 0 gets the balloonscale animation.
        if(i==0) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.balloonscale);
            roomViewHolder.container.setAnimation(animation);
            animation.start();
        }

        roomViewHolder.itemView.setOnClickListener((view)->{
            // Entry is gated when password equals 1 or the ticket price is non-zero. For example,
            // password 0 with price 0 joins directly through addLive.
            if(items.get(i).getPassword()==1||items.get(i).getTicketPrice()!=0){
                // The dialog receives the password flag, the price as text, the room code,
                // broadcast id and record id, plus a PasswordConfirmListener tied to this adapter
                // and position.
                new EntranceDialog(context, items.get(i).getPassword(), String.valueOf(items.get(i).getTicketPrice()), items.get(i).getRoomCode(), items.get(i).getBroadcastId(), "0", items.get(i).getRecordId(), new PasswordConfirmListener(this, i));


            }else {
                addLive(items.get(i).getRoomCode());
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    public void addLive(String roomCode){
        // The request body is the JSON of a one-entry map from roomCode to the given code.
        Map<String,String>map=new HashMap<>();
        map.put("roomCode", roomCode);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // The call is tied to the context's lifecycle, passed through the scheduler and exception
        // transformers, and then delivered to AddMembersCallback2 with this adapter.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .addMembers(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AddMembersCallback2(this));

    }

    /**
     * Holds the avatar, name and container views, looked up once per inflated row.
     */
    public class RoomViewHolder extends RecyclerView.ViewHolder{
        private CircleImageView avatar;
        private TextView name;
        private RelativeLayout container;
        public RoomViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar=itemView.findViewById(R.id.img);
            name=itemView.findViewById(R.id.name);
            container=itemView.findViewById(R.id.view);
        }
    }
}
