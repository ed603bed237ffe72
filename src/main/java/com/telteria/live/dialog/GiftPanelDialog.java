/*
 * Gift panel dialog. On construction it loads the gift catalogue for giftType and the user's star
 * and peas balances. Depending on sourceType, it also requests a list of possible recipients, and
 * initPopWindow later turns that list into a popup for choosing who receives the gift. Tapping a
 * gift either sends peas (item gift type 5) or sends the gift through one of three endpoints
 * chosen by sourceType. For giftType "3" it instead builds a GiftMessage and hands it to the
 * BackOffListener. Replies arrive in separate ResponseObserver subclasses, which write into
 * package-private fields such as giftAdapter, collectUserId, the balance labels and popWindow. A
 * fixed recipient set by setDefaultId(String,String) stops later popup data from overwriting
 * collectUserId.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.basedialog.CommonPopupWindow;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.CommodityBean;
import com.telteria.live.bean.entity.OnlineUserEntity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.gift.GiftMessage;
import com.telteria.live.ui.MyCurrency;
import com.telteria.live.view.PagerGridLayoutManager;
import com.telteria.live.view.RecyclerSnapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.GiftAdapter;
import unnamed.RetrofitClient;

/**
 * 礼物面板弹窗
 */
public class GiftPanelDialog extends BaseDialog {
    private int pendingIndex = -1;
    /**
     * 礼物类型
     */
    private String giftType;
    /**
     * 收礼用户ID
     */
    String collectUserId;
    /**
     * Room code sent with gift requests; the peas request reads the room code from ImManager
     * instead.
     */
    private String roomCode;

    private RecyclerView giftRecyclerView;
    TextView sendButton;
    private EditText giftNumEdit;
    /**
     * Receives the GiftMessage built for giftType "3"; while it is null that path builds the
     * message and discards it.
     */
    private BackOffListener backOffListener;
    Context context;
    private final ImageView returnImage;
    /**
     * Package-private so OnlineUserClickListener can show the tapped recipient's avatar and name.
     */
    final ImageView headImage;
    final TextView nameText;
    /**
     * Row that opens the recipient popup; made visible for any sourceType other than "1" and
     * hidden again by setDefaultId(String,String).
     */
    private final RelativeLayout userSelectLayout;
    private String sourceType;
    /**
     * Balance labels written by CurrentConsumeCallback.
     */
    final TextView starCountText, peasCountText;


    /**
     * Package-private so OnlineUserClickListener can close it after a tap; each initPopWindow call
     * replaces it with a new instance.
     */
    CommonPopupWindow popWindow;
    private RecyclerView popupRecyclerView;
    /**
     * Drop-down placement, recomputed in initPopWindow and read by the selection row's click
     * handler.
     */
    private int popupGravity = Gravity.START;
    private int popupXOffset = 0;
    private int popupYOffset = 0;
    private boolean hasLoaded = false;
    /**
     * CommodityListCallback replaces this adapter's list, and both click paths index into that
     * list by position.
     */
    public GiftAdapter giftAdapter;

    /**
     * Only setDefaultId(String,String) sets this to true, and nothing here sets it back to false.
     */
    boolean defaultIdSet = false;

    public GiftPanelDialog(Context context, String giftType, String collectUserId,
                           String roomCode, String sourceType) {
        super(context);
        // Must come before the findViewById calls below, which only find views in the content that
        // has already been set.
        setContentView(R.layout.widget_gift_panel);
        this.context = context;
        this.sourceType = sourceType;
        this.giftType = giftType;
        this.collectUserId = collectUserId;
        this.roomCode = roomCode;
        giftRecyclerView = findViewById(R.id.gv_gift);
        sendButton = findViewById(R.id.tv_gift_send);
        giftNumEdit = findViewById(R.id.edit_gift_num);
        returnImage = findViewById(R.id.figt_return);
        headImage=findViewById(R.id.live_img_head);
        nameText=findViewById(R.id.name);
        userSelectLayout = findViewById(R.id.threadId);
        starCountText = findViewById(R.id.dialog_number);
        peasCountText = findViewById(R.id.dialog_number_dou);
        giftAdapter = new GiftAdapter(context);
        // Opens MyCurrency by starting it from the context passed to the constructor.
        findViewById(R.id.gith_go_shopping).setOnClickListener(v -> {
            Intent intent = new Intent(GiftPanelDialog.this.context, MyCurrency.class);
            GiftPanelDialog.this.context.startActivity(intent);
        });
        PagerGridLayoutManager gridLayoutManager = new PagerGridLayoutManager(2, 4, 1);
        giftRecyclerView.setLayoutManager(gridLayoutManager);
        //分页滑动
        new RecyclerSnapHelper().attachToRecyclerView(giftRecyclerView);
        giftRecyclerView.setAdapter(giftAdapter);
        giftRecyclerView.setAdapter(giftAdapter);
        // Gift type 5 goes to sendPeas, whose icon and url arguments are ignored. Every other type
        // goes to sendGifts with the item's extended URL and price.
        giftAdapter.setOnItemClickListener(position -> {
            CommodityBean.CommodityListBean bean = giftAdapter.getList().get(position);
            if (bean.getGiftType() == 5) {
                sendPeas(position, "", "0");
            } else {
                sendGifts(position, bean.getGiftUrlExt(), bean.getGiftPrice());
            }
        });
        // equals is called on sourceType here and throughout, so the constructor requires a
        // non-null sourceType.
        if (!sourceType.equals("1")) {
            userSelectLayout.setVisibility(View.VISIBLE);
        }
        // Starts the catalogue request; items reach giftAdapter asynchronously through
        // CommodityListCallback.
        setData(giftType, collectUserId, roomCode);
        // sourceType "3" loads the online users of the selected room, "2" loads the KTV mic order
        // list, and any other value requests no recipients.
        if (sourceType.equals("3")) {
            getOnlineUser(ImManager.getSelectRoomRootEntity().getRoomId());
        } else if (sourceType.equals("2")) {
            getMicorderList();
        }
        // popWindow is built by initPopWindow; until that has run, clicking this row does nothing.
        userSelectLayout.setOnClickListener(v -> {
            if (popWindow != null) {
                // Anchors the popup to returnImage with the offsets from initPopWindow, so it is
                // shifted left by its own measured width.
                PopupWindowCompat.showAsDropDown(popWindow, returnImage, popupXOffset, popupYOffset, popupGravity);
            }
        });
        // Fills the star and peas labels once the reply arrives.
        getCurrentConsumeStarAndPeas();
    }

    /**
     * Refreshes the recipient list for sourceType "3" or "2", as the constructor does, and then
     * shows the dialog. Unlike showDialog, it does not reload the catalogue.
     */
    public void GiftshowDialog() {
        if (sourceType.equals("3")) {
            getOnlineUser(ImManager.getSelectRoomRootEntity().getRoomId());
        } else if (sourceType.equals("2")) {
            getMicorderList();
        }
        show();
    }

    /**
     * Fixes the recipient: hides the selection row and sets defaultIdSet, so later popup data and
     * popup taps keep this userId. The avatar is not changed here.
     */
    public void setDefaultId(String userId, String userName) {
        collectUserId = userId;
        nameText.setText(userName);
        userSelectLayout.setVisibility(View.GONE);
        defaultIdSet = true;
    }

    /**
     * Takes the recipient from the KTV room's on-mic user when that user has a non-empty id;
     * otherwise nothing changes. This form does not set defaultIdSet, so initPopWindow or a popup
     * tap may later replace the choice.
     */
    public void setDefaultId() {
        if (ImManager.getKtvRoomEntity() .getOnMircUserVo() != null&&
                !StringUtils.isNullString(ImManager.getKtvRoomEntity() .getOnMircUserVo().getUserId())) {
            collectUserId = ImManager.getKtvRoomEntity().getOnMircUserVo().getUserId();
            GlideUtils.lodeUrl(context, ImManager.getKtvRoomEntity().getOnMircUserVo().getHeadUrl(), headImage);
            nameText.setText(ImManager.getKtvRoomEntity().getOnMircUserVo().getUserName());
        }
    }

    /**
     * Builds the recipient popup from mGroupData. Unless a fixed recipient exists, it first picks
     * a default: the on-mic user for sourceType "2" when that user has an id, otherwise the first
     * list entry. An empty list with no usable on-mic user leaves collectUserId unchanged.
     */
    public void initPopWindow(List<OnlineUserEntity.OnlineUserBean> mGroupData) {
        if (!defaultIdSet) {
            if (sourceType.equals("2") && ImManager.getKtvRoomEntity() .getOnMircUserVo() != null&&
                    !StringUtils.isNullString(ImManager.getKtvRoomEntity() .getOnMircUserVo().getUserId())) {
                collectUserId = ImManager.getKtvRoomEntity().getOnMircUserVo().getUserId();
                GlideUtils.lodeUrl(context, ImManager.getKtvRoomEntity().getOnMircUserVo().getHeadUrl(), headImage);
                nameText.setText(ImManager.getKtvRoomEntity().getOnMircUserVo().getUserName());
            } else if (mGroupData.size() > 0) {
                GlideUtils.lodeUrl(context, mGroupData.get(0).getHeadUrl(), headImage);
                if (!defaultIdSet) {
                    collectUserId = mGroupData.get(0).getUserId();
                    nameText.setText(mGroupData.get(0).getUserName());
                }
            }
        }
        popWindow = new CommonPopupWindow(context);
        View contentView = popWindow.getContentView();
        // Measures the content before it is ever shown, so that its measured width is known for
        // the x offset computed below.
        contentView.measure(
                makeDropDownMeasureSpec(popWindow.getWidth()),
                makeDropDownMeasureSpec(popWindow.getHeight())
        );
        popupRecyclerView = contentView.findViewById(R.id.data_list);
        // The same list is passed both as adapter data and as the users list that the click
        // listener reads by position.
        OnlineUserAdapter dataListAdapter = new OnlineUserAdapter(this, context, R.layout.item_popwindow, mGroupData, mGroupData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        popupRecyclerView.setLayoutManager(linearLayoutManager);
        popupRecyclerView.setAdapter(dataListAdapter);
        popupGravity = Gravity.START;
        // Example: content measured at 300 px gives an x offset of -300, moving the popup 300 px
        // left of where START gravity alone would put it.
        popupXOffset = -popWindow.getContentView().getMeasuredWidth();
        popupYOffset = 0;
    }

    /**
     * Turns a popup width or height into a measure spec. WRAP_CONTENT becomes UNSPECIFIED, so the
     * content chooses its own size. Any other value becomes EXACTLY with that value's size bits;
     * for example, 400 yields EXACTLY 400.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec),
                measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
    }

    /**
     * 发送豆
     */
    private void sendPeas(int i, String icon, String IMurl) {
        // Only the position is used. It sends one unit of that item to collectUserId, with the
        // room code read from ImManager rather than from the roomCode field.
        CommodityBean.CommodityListBean bean = giftAdapter.getList().get(i);
        Map params = new HashMap();
        params.put("collectUserId", collectUserId);
        params.put("giftId", bean.getId());
        params.put("giftAmount", String.valueOf(1));
        params.put("roomCode", ImManager.getRoomMes().getRoomCode());
        params.put("acquireType", "1");
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        // This request and the balance request pass through bindToLifecycle(context); the
        // catalogue, recipient and gift requests do not.
        RetrofitClient.getInstance().create(LiveApiService.class).sendPeas(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new SendPeasCallback(GiftPanelDialog.this, bean));
    }

    /**
     * Reloads both balance labels; SendPeasCallback calls this again after a successful send.
     */
    final void getCurrentConsumeStarAndPeas() {
        RetrofitClient.getInstance().create(LiveApiService.class).getCurrentConsumeStarAndPeas()
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CurrentConsumeCallback(GiftPanelDialog.this));
    }

    /**
     * Shows the dialog before re-requesting the catalogue with the stored type, recipient and
     * room, so the grid keeps its previous items until the reply arrives.
     */
    @Override
    public void showDialog() {
        show();
        setData(giftType, collectUserId, roomCode);
    }

    /**
     * 设置礼物列表数据
     *
     * @param type 礼物类型
     * @param id   收礼用户ID
     * @param code 房间编号
     */
    public void setData(String type, String id, String code) {
        // The arguments are stored before the request, so sendGifts and showDialog use the new
        // values even if the request fails.
        this.giftType = type;
        this.collectUserId = id;
        this.roomCode = code;
        Map params = new HashMap();
        params.put("giftType", type);
        // Only page 1 with a page size of 100 is requested; no later page is fetched here.
        params.put("page", String.valueOf(1));
        params.put("pageSize", String.valueOf(100));
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).commodity(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CommodityListCallback(GiftPanelDialog.this));
    }

    /**
     * Requests the users of roomId; the reply goes to OnlineUserCallback for this panel.
     */
    public void getOnlineUser(String roomId) {
        Map params = new HashMap();
        params.put("roomId", roomId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).getOnlineUser(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new OnlineUserCallback(GiftPanelDialog.this));
    }

    /**
     * Requests the KTV room's mic order list with type "0", using the id and code of ImManager's
     * KTV room entity. The reply goes to MicOrderUserCallback.
     */
    public void getMicorderList() {
        Map params = new HashMap();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        params.put("songRoomCode", ImManager.getKtvRoomEntity().getRoomCode());
        params.put("type", "0");
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).getMicorderList(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new MicOrderUserCallback(GiftPanelDialog.this));
    }

    /**
     * Sends one unit of the gift at position. For giftType "4", sourceType "1" uses sendGifts with
     * acquireType "1". sourceType "3" uses sendGiftsAll and "2" uses KtvsendGifts, both with
     * acquireType equal to sourceType. Any other sourceType sends nothing. For giftType "3" no
     * request is made: a GiftMessage built from the item and the saved user info goes to the
     * BackOffListener. Any other giftType does nothing.
     */
    public void sendGifts(int position, String giftUrl, String price) {
        // giftType must be non-null here, because equals is called on it.
        if (giftType.equals("4")) {
            if (sourceType.equals("1")) {
                CommodityBean.CommodityListBean bean = giftAdapter.getList().get(position);
                Map params = new HashMap();
                params.put("giftAmount", "1");
                params.put("giftId", bean.getId());
                params.put("acquireType", "1");
                params.put("collectUserId", collectUserId);
                params.put("roomCode", roomCode);
                RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
                RetrofitClient.getInstance().create(LiveApiService.class).sendGifts(body)
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .subscribe(new RongGiftSendCallback(GiftPanelDialog.this, bean, price, giftUrl));
            } else if (sourceType.equals("3")) {
                CommodityBean.CommodityListBean bean = giftAdapter.getList().get(position);
                Map params = new HashMap();
                params.put("giftAmount", "1");
                params.put("giftId", bean.getId());
                params.put("acquireType", sourceType);
                params.put("collectUserId", collectUserId);
                params.put("roomCode", roomCode);
                RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
                // Each branch passes the item, price and giftUrl on to its own callback class.
                RetrofitClient.getInstance().create(LiveApiService.class).sendGiftsAll(body)
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .subscribe(new ImGiftSendCallback(GiftPanelDialog.this, bean, price, giftUrl));
            } else if (sourceType.equals("2")) {
                CommodityBean.CommodityListBean bean = giftAdapter.getList().get(position);
                Map params = new HashMap();
                params.put("giftAmount", "1");
                params.put("giftId", bean.getId());
                params.put("acquireType", sourceType);
                params.put("collectUserId", collectUserId);
                params.put("roomCode", roomCode);
                RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
                RetrofitClient.getInstance().create(LiveApiService.class).KtvsendGifts(body)
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .subscribe(new GiftSendCallback(GiftPanelDialog.this, bean, price, giftUrl));
            }
        } else if (giftType.equals("3")) {
            CommodityBean.CommodityListBean bean = giftAdapter.getList().get(position);
            GiftMessage giftMessage = new GiftMessage(1);
            giftMessage.setGift_id(bean.getId());
            giftMessage.setGiftUrl(bean.getGiftUrl());
            // Requires a UserInfo object saved under "userInfo" in SpUtils; it is read once here
            // and once more for the avatar.
            giftMessage.setNickname(((UserInfo) (SpUtils.getInstance().getObject("userInfo"))).getUserName());
            // The signature is a fixed prefix followed by the gift's name.
            giftMessage.setSig("送出" + bean.getGiftName());
            giftMessage.setHeadurl(((UserInfo) (SpUtils.getInstance().getObject("userInfo"))).getHeadUrl());
            giftMessage.setType(bean.getGiftType());
            // With no listener set, the message is built and dropped.
            if (backOffListener != null) {
                backOffListener.backOff(giftMessage);
            }
        }
    }

    /**
     * 回调绑定
     */
    public void setReturn(BackOffListener listener) {
        // Replaces any earlier listener; only the giftType "3" path uses it.
        this.backOffListener = listener;
    }

    /**
     * Implemented by the host to receive gift messages that the panel builds locally instead of
     * sending to the server.
     */
    public interface BackOffListener {
        void backOff(GiftMessage message);
    }

    /**
     * 去除List中的重复元素(保证顺序)
     */
    public List<OnlineUserEntity.OnlineUserBean> removeDuplicateWithOrder(List<OnlineUserEntity.OnlineUserBean> list) {
        // Keeps the first element for each userId in input order and drops later ones. Example:
        // ids a, b, a, c give a, b, c. Elements are compared by calling getUserId().equals, so a
        // kept element with a null userId throws.
        List<OnlineUserEntity.OnlineUserBean> newList = new ArrayList<>();
        boolean flag = false;
        for (OnlineUserEntity.OnlineUserBean element : list) {
            flag = false;
            for (OnlineUserEntity.OnlineUserBean aNewList : newList) {
                if (aNewList.getUserId().equals(element.getUserId())) {
                    flag = true;
                }
            }
            if (!flag) {
                newList.add(element);
            }
        }
        return newList;
    }
}
