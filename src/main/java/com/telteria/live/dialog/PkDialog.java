/*
 * Dialog for starting a PK. One panel offers random PK and a friend option; the other lists
 * friends fetched from the server. Construction binds the views and requests the first page of
 * friends, and GoodFriendsCallback feeds the answer to setListAdapter. Random PK runs through
 * RandomPkCallback. A tap on a friend runs through getRoomDetails and RoomDetailsCallback, and a
 * successful invite send reports the friend's id to threadIdListener.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.getGoodFriendUserInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

/**
 * Description: 选中Pk
 */
public class PkDialog extends BaseDialog {
    private LinearLayout pkLayout;
    private RecyclerView pkList;
    private ImageView backView, closeView;
    /**
     * Package-visible so that PkInviteSendCallback can report the invited user's id once the IM
     * send succeeds.
     */
    ThreadIdListener threadIdListener;
    public PkDialog(Context context,ThreadIdListener threadIdListener) {
        super(context);
        setContentView(R.layout.dialog_pk);
        this.threadIdListener = threadIdListener;
        // initView must run before initData and before the handlers below, because the friend
        // callback and those handlers read the view fields it sets.
        initView();
        initData();

        // The friend option swaps the panels: it hides the choice panel and the close icon and
        // shows the list and the back arrow. backView reverses exactly this.
        findViewById(R.id.friend_pk).setOnClickListener(view -> {
            pkLayout.setVisibility(View.GONE);
            pkList.setVisibility(View.VISIBLE);
            closeView.setVisibility(View.GONE);
            backView.setVisibility(View.VISIBLE);
        });

        backView.setOnClickListener(view -> {
            pkLayout.setVisibility(View.VISIBLE);
            pkList.setVisibility(View.GONE);
            closeView.setVisibility(View.VISIBLE);
            backView.setVisibility(View.GONE);
        });

        closeView.setOnClickListener(view -> dismiss());

        findViewById(R.id.random_Pk).setOnClickListener(v -> randomPk());
    }

    private void initView() {
        pkLayout = (LinearLayout) findViewById(R.id.pk_ll);
        pkList = (RecyclerView) findViewById(R.id.pk_rv);
        backView = (ImageView) findViewById(R.id.pk_return);
        closeView = (ImageView) findViewById(R.id.pk_close);
    }

    /**
     * Receives the invited friend's user id as the getThreadId argument after the invite message
     * is sent.
     */
    public interface ThreadIdListener {
        void getThreadId(String threadId);
    }

    /**
     * Requests a fixed first page of 20 friends; this dialog never asks for another page.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "20");
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .getGoodFriendUserInfo(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new GoodFriendsCallback(this));
    }

    /**
     * Each call builds a new adapter and layout manager over the given list instead of updating
     * the old ones.
     */
    public void setListAdapter(List<getGoodFriendUserInfoEntity.SysListBean> sysListBeanList) {
        PkAdapter pkAdapter = new PkAdapter(this,getContext(), R.layout.pk_item, sysListBeanList);
        pkList.setLayoutManager(new LinearLayoutManager(getContext()));
        pkList.setAdapter(pkAdapter);
    }

    /**
     * 随机PK
     */
    public void randomPk() {
        // Sends no parameters; RandomPkCallback messages the matched opponent and closes this
        // dialog, and it closes it on error too.
        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .randomPk()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RandomPkCallback(this));
    }


    /**
     * Looks up the friend's room first so that RoomDetailsCallback can refuse when the friend is
     * already in a PK. The bean is carried along for the later invite.
     */
    public void getRoomDetails(String userId, getGoodFriendUserInfoEntity.SysListBean sysListBean) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .getRoomDetails(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RoomDetailsCallback(this, sysListBean));
    }
}
