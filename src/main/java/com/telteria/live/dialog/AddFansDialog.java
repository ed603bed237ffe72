/*
 * Shows a prompt for joining a host's fan group and sends the join request when its button is
 * tapped. The constructor fills the layout with the avatar, nickname, level and member count it is
 * given. It also stores groupId, starAmount and context, which addFans reads later from the click
 * handler. addFans turns the two values into a JSON body and posts it through
 * LiveApiService.addFansMember. AddFansCallback, which is handed this dialog, then handles the
 * reply.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

/**
 * Description:
 * 加入粉丝团
 */

public class AddFansDialog extends BaseDialog {
    /**
     * Kept as fields because addFans runs after construction, at click time, and sends exactly
     * these two values.
     */
    private String groupId;
    private String starAmount;
    AddFansListener listener;
    private Context context;
    public AddFansDialog(Context context,final String groupId,final String starAmount,String head,String nickName,String mumberNum,String level ,AddFansListener listener) {//groudId  starAmount
        super(context);
        this.context=context;
        this.groupId=groupId;
        this.starAmount=starAmount;
        this.listener=listener;
        setContentView(R.layout.dialog_add_fans);
        TextView jifen_num=(TextView)findViewById(R.id.add_fans_level);
        TextView nickNameText=(TextView)findViewById(R.id.add_fans_name);
        TextView numText=(TextView)findViewById(R.id.add_fans_data);
        ImageView headimg=(ImageView)findViewById(R.id.my_img);
        nickNameText.setText(nickName);
        jifen_num.setText("LV"+level);
        // mumberNum is shown as given inside the fixed label, so "12" becomes the 12-member text.
        numText.setText("粉丝团"+mumberNum+"人");
        TextView addBtn=(TextView) findViewById(R.id.add_fans) ;
        // The button label embeds the same starAmount that addFans sends, so the cost shown
        // matches the request.
        addBtn.setText("加入TA的粉丝团（+"+starAmount+"嘻哈币）");
        GlideUtils.lodeUrl(context,head,headimg);
        addBtn.setOnClickListener(v -> addFans());
    }
    public void addFans(){
        Map<String,Object> map=new HashMap<>();
        map.put("groupId",groupId);
        map.put("starAmount",starAmount);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // The transformers are applied in order: bind to the context's lifecycle, move the work to
        // the scheduler threads, then map errors. The request itself starts only at subscribe.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .addFansMember(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AddFansCallback(this));
    }
    interface AddFansListener {
        void setAddFans(boolean flag);
    }
}
