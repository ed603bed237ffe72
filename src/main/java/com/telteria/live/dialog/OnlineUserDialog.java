/*
 * Dialog that lists room users in one of several modes chosen by type and selectType: contribution
 * ranking, top fans, online members, room members or online people info. A SmartRefreshLayout
 * drives paging: its listener sets page and calls refreshData, which sends one request whose
 * callback fills recyclerView through its own adapter, while doFinally stops the refresh
 * animation. details() separately fetches the broadcaster's fans count into fansCount for the
 * fans-group click. Fields are package-visible so the callback and listener classes here can read
 * and write them.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.RetrofitClient;

public class OnlineUserDialog extends BaseDialog {
    /**
     * Used by callbacks to build adapters, layout managers and child dialogs; click listeners cast
     * it to LiveAct, ChactAct or KtvAct.
     */
    Context context;
    private String roomCode;
    private String recordId;
    private String type;
    private String selectType;
    private SmartRefreshLayout refreshLayout;
    private View itemView;
    private TextView titleView;
    /**
     * One adapter field per list mode; each callback creates its own on first reply and reuses it
     * for later pages, all sharing recyclerView.
     */
    BaseListAdapter contributionAdapter;
    BaseListAdapter onlineMemberAdapter;
    BaseListAdapter roomMemberAdapter;
    BaseListAdapter topFansAdapter;
    BaseListAdapter listAdapter;
    RecyclerView recyclerView;
    /**
     * 1-based page, reset to 1 on pull-to-refresh and incremented on load-more before refreshData
     * runs; callbacks read it to choose replace or append.
     */
    int page = 1;
    /**
     * Every paged request asks for 10 items.
     */
    private int pageSize = 10;
    /**
     * Stays "0" until LiveUserInfoCallback stores the broadcaster's real count.
     */
    String fansCount="0";

    /**
     * All fields are assigned before initView(), because initView starts requests that read them.
     */
    public OnlineUserDialog(Context context,String type, String roomCode, String recordId, String selectType) {
        super(context);
        this.context = context;
        this.roomCode = roomCode;
        this.recordId = recordId;
        this.type = type;
        this.selectType = selectType;
        initView();
    }

    private void initView() {
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.widget_online_user);
        recyclerView = findViewById(R.id.lv_online_user);
        titleView = findViewById(R.id.item_title);
        itemView = findViewById(R.id.item_view);
        refreshLayout = findViewById(R.id.RefreshLayout);
        // Runs once at creation, independent of paging; with no broadcaster id it sends nothing.
        details();
        // The refresh listener is set before autoRefresh so the automatic refresh reaches
        // onRefresh and loads page 1.
        initLister();
        refreshLayout.autoRefresh();
        // Only types "1" and "2" set a title; any other value keeps the layout's default text.
        if (type.equals("1")){
            titleView.setText("在线观众贡献度");
        }else if (type.equals("2")){
            titleView.setText("在线人员列表");
        }
    }

    private void initLister(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnlineUserRefreshListener(this));
    }

    /**
     * Stops both indicators because the caller does not track whether a refresh or a load-more is
     * running; each paged request calls this from doFinally.
     */
    private void complete() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Dispatch: type "1" with selectType "0" loads the contribution ranking, with "2" the top
     * three fans; type "2" with "0" loads online members, with "1" room members, and with any
     * other selectType online people info.
     */
    final void refreshData(){
        if (type.equals("1")){
            if (selectType.equals("0")){
                memberContribution();
            }else if (selectType.equals("2")){
                queryTopThreeFans();
            }
        }else if (type.equals("2")){
            if (selectType.equals("0")){
                onlineMembers();
            }else if (selectType.equals("1")){
                selectRoomMemberList();
            }else if (type.equals("2")){
                getOnlinePeopleInfo();
            }
        }
    }

    //当前在线观众贡献值排行榜
    private void memberContribution(){
        // Without both a room code and a record id no request is sent, and complete() ends
        // this refresh.
        if (StringUtils.isNullString(roomCode) || StringUtils.isNullString(recordId)) {
            complete();
            return;
        }
        // Sends page, pageSize, roomCode and recordId as a JSON body; doFinally calls complete()
        // after either success or error.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("roomCode", roomCode);
        map.put("recordId", recordId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .memberContribution(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(() -> complete())
                .subscribe(new MemberContributionCallback(this));
    }

    //在线观众前三贡献度(K歌)
    public void queryTopThreeFans(){
        // The room code comes from ImManager's karaoke room entity, not from this dialog's
        // roomCode field.
        Map<String, Object> map = new HashMap<>();
        map.put("roomCode", ImManager.getKtvRoomEntity().getRoomCode());
        map.put("page", page);
        map.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).queryTopThreeFans(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(()-> complete())
                .subscribe(new TopThreeFansCallback(this));

    }

    //在线用户列表
    public void onlineMembers(){
        // Sends the device position from AppConstants, so the distances shown in rows are measured
        // from it.
        Map<String, Object> map = new HashMap<>();
        map.put("roomCode", roomCode);
        map.put("lng", AppConstants.longitude);
        map.put("lat", AppConstants.latitude);
        map.put("page", page);
        map.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .onlineMembers(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).doFinally(() -> {
            complete();
        }).subscribe(new OnlineMembersCallback(this));
    }
    //获取主播粉丝团人数
    public void details() {
        // No doFinally here: this request is not tied to the refresh indicator.
        Map<String, Object> map = new HashMap<>();
        // With no broadcaster id nothing is sent and fansCount stays at its current value.
        if (StringUtils.isNullString(ImManager.getRoomMes().getBroadcastId())) return;
        map.put("id", ImManager.getRoomMes().getBroadcastId());
        map.put("lng", AppConstants.longitude);
        map.put("lat", AppConstants.latitude);
        map.put("roomCode", ImManager.getRoomMes().getRoomCode());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getLiveUserInfo(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new LiveUserInfoCallback(this));
    }

    //房间用户列表
        public void selectRoomMemberList() {
        // The room id comes from ImManager's selected chat room, not from roomCode or recordId.
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", ImManager.getSelectRoomRootEntity().getRoomId());
        map.put("page", page);
        map.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .selectRoomMemberList(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(() -> {
                    complete();
                })
                .subscribe(new RoomMemberCallback(this));
    }

    //获取在线人员的信息
    public void getOnlinePeopleInfo(){
        // Uses the karaoke room's code under the key songRoomCode, plus the usual paging fields.
        Map<String, Object> map = new HashMap<>();
        map.put("songRoomCode",ImManager.getKtvRoomEntity().getRoomCode());
        map.put("page",page);
        map.put("pageSize",pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getOnlinePeopleInfo(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(()-> complete())
                .subscribe(new OnlinePeopleCallback(this));
    }
}
