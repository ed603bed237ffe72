/*
 * Gift panel for a video: it shows a paged grid of gifts, the user's two balances, and a button
 * that opens MyCurrency. Tapping a gift chooses a request by gift type. Type 4 first asks for
 * confirmation and then calls sendRedPacket, type 5 calls sendPeas, and any other type calls
 * videosendGifts. Every request here posts a JSON body through LiveApiService, bound to the
 * context's lifecycle, and hands this dialog to its callback. Those callbacks call back into
 * sendReturn and getCurrentConsumeStarAndPeas. The gift list and balances are first requested at
 * the end of the constructor.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.CommodityBean;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.imUtils.gift.GiftMessage;
import com.telteria.live.ui.MyCurrency;
import com.telteria.live.view.PagerGridLayoutManager;
import com.telteria.live.view.RecyclerSnapHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.GiftAdapter;
import unnamed.RetrofitClient;

public class GiftPanelDialog2 extends BaseDialog {

    /**
     * This is the adapter for the gift grid. The click handler casts its list items to
     * CommodityBean.CommodityListBean.
     */
    public GiftAdapter adapter;

    private Context context;

    private RecyclerView recyclerView;

    /**
     * Receives each GiftMessage built by sendReturn. It must be non-null, because sendReturn calls
     * it without a check.
     */
    private GiftBackOffListener listener;

    /**
     * Package-visible so that CurrentConsumeCallback2 can write the star and peas balances into
     * these views.
     */
    TextView numberText;
    TextView numberDouText;

    public GiftPanelDialog2(Context context, String collectUserId, String videoId, GiftBackOffListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        setContentView(R.layout.widget_gift_panel);
        recyclerView = findViewById(R.id.gv_gift);
        numberText = findViewById(R.id.dialog_number);
        numberDouText = findViewById(R.id.dialog_number_dou);
        adapter = new GiftAdapter(context);
        findViewById(R.id.gith_go_shopping).setOnClickListener(v -> {
            Intent intent = new Intent(context, MyCurrency.class);
            context.startActivity(intent);
        });

        recyclerView.setLayoutManager(new PagerGridLayoutManager(2, 4, 1));
        RecyclerSnapHelper snapHelper = new RecyclerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(position -> {
            // position indexes the adapter's list. The switch casts the same element again, so
            // both refer to one gift.
            CommodityBean.CommodityListBean commodityListBean = (CommodityBean.CommodityListBean) adapter.getList().get(position);
            switch (((CommodityBean.CommodityListBean) adapter.getList().get(position)).getGiftType()) {
                case 4:
                    // Type 4 only opens a ConfirmDialog at this point. sendRedPacket runs later,
                    // from RedPacketConfirmCallback.changeData, with the same videoId and gift.
                    ConfirmDialog confirmDialog = new ConfirmDialog(context, "红包", "      送红包道具可助该作品会被热门推荐发现，每个听众可领取。红包中包含10000嘻哈币。作品每人每天可领取5嘻哈币。", "取消", "确定", new RedPacketConfirmCallback(this, videoId, commodityListBean));
                    confirmDialog.show();
                    break;
                case 5:
                    // sendPeas passes videoId to the server under the key roomCode.
                    sendPeas(collectUserId, videoId, commodityListBean);
                    break;
                // Every other gift type is sent as a video gift with an amount of 1.
                default:
                    //赠送记录
                    videosendGifts(collectUserId, videoId, commodityListBean);
                    break;
            }


        });

        //商品列表
        commodity();
        //获得当前账号下播币
        getCurrentConsumeStarAndPeas();
    }

    /** 发送礼物消息*/
    final void sendReturn(CommodityBean.CommodityListBean data) {
        // The stored userInfo object is read here and read again for the head URL. It must exist,
        // because both reads dereference it.
        UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        GiftMessage giftMessage = new GiftMessage(1);
        giftMessage.setGift_id(data.getId());
        giftMessage.setGiftUrl(data.getGiftUrl());
        giftMessage.setGiftUrlExt(data.getGiftUrlExt());
        // The gift id fills both gift_id and giftRes.
        giftMessage.setGiftRes(data.getId());
        // When StringUtils.isNullString flags the user name, the nickname is set to an empty
        // string instead.
        if (StringUtils.isNullString(userInfo.getUserName())) {
            giftMessage.setNickname("");
        } else {
            giftMessage.setNickname(userInfo.getUserName());
        }
        giftMessage.setSig("送出" + data.getGiftName());
        giftMessage.setHeadurl(((UserInfo) SpUtils.getInstance().getObject("userInfo")).getHeadUrl());
        giftMessage.setType(data.getGiftType());
        //商品价格
        giftMessage.setGiftPrice(Long.parseLong(data.getGiftPrice()));
        // The message only goes to the owner's listener; this dialog does not broadcast it itself.
        listener.backOff(giftMessage);
    }

    /**
     * Called from the constructor and again by VideoGiftSendCallback after a successful video
     * gift, so the balance views are reloaded after sending.
     */
    final void getCurrentConsumeStarAndPeas() {
            RetrofitClient.getInstance().create(LiveApiService.class)
                    .getCurrentConsumeStarAndPeas()
                    .compose(RxTransformers.bindToLifecycle(context))
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new CurrentConsumeCallback2(this));

    }

    /**
     * 赠送记录
     */
    private void videosendGifts(String collectUserId, String videoId, CommodityBean.CommodityListBean data) {
        Map<String, Object> map = new HashMap<>();
        map.put("collectUserId", collectUserId);
        map.put("giftId", data.getId());
        // giftAmount is the string "1", so each tap sends exactly one gift.
        map.put("giftAmount", String.valueOf(1));
        map.put("videoId", videoId);

        okhttp3.RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .videosendGifts(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new VideoGiftSendCallback(this, data));
    }

    /**
     * 赠送记录 送赠送豆子
     */
    private void sendPeas(String collectUserId, String videoId, CommodityBean.CommodityListBean data) {
        Map<String, Object> map = new HashMap<>();
        map.put("collectUserId", collectUserId);
        map.put("giftId", data.getId());
        map.put("giftAmount", String.valueOf(1));
        map.put("roomCode", videoId);
        // acquireType is the fixed string "4". Only collectUserId, the gift id and videoId vary
        // from call to call.
        map.put("acquireType", "4");
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .sendPeas(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CommodityPurchaseCallback(this,  data));
    }

    /**
     * 作品送红包
     */
    final void sendRedPacket(String videoId, CommodityBean.CommodityListBean data) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        // The amount and the creater, updater and remark fields are fixed strings, and only
        // videoId comes from the caller. The gift argument is only handed on to the callback.
        map.put("redPacketMoney", "5000");
        map.put("creater", "creater");
        map.put("updater", "updater");
        map.put("remark", "remark");

        okhttp3.RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .videoSendRedPacket(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CommodityPurchaseCallbackAlt(this,  data));


    }


    /**
     * 礼物列表
     */
    private void commodity() {
        Map<String, Object> map = new HashMap<>();
        // Requests page 1 of giftType 3, with up to 100 items in a single call. The panel never
        // asks for a second page.
        map.put("giftType", "3");
        map.put("page", String.valueOf(1));
        map.put("pageSize", String.valueOf(100));
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .commodity(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CommodityListCallback2(this));
    }

    /**
     * Implemented by the panel's owner to receive the GiftMessage that sendReturn builds.
     */
    public interface GiftBackOffListener {
        void backOff(GiftMessage entity);
    }
}
