/*
 * Dialog that lists the gifts received by one video, in pages of 20. The constructor inflates the
 * layout, finds the refresh layout and RecyclerView, registers GiftRefreshListener and requests
 * page 1. Each request sends videoId, page and pageSize to LiveApiService. GiftListCallback builds
 * the adapter on the first success and replaces or appends rows depending on page. The page field
 * is shared: the refresh listener sets it, the request reads it, and a failed request decrements
 * it.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.GiftRankAdapter;
import unnamed.RetrofitClient;

/**
 * 视频礼物列表弹窗
 *
 */

public class GiftListDialog extends BaseDialog {
    private String videoId;
    /**
     * Page numbers start at 1. GiftRefreshListener sets this before each request, a failed
     * request steps it back, and GiftListCallback clears the list only when it is 1.
     */
    int page = 1;
    /**
     * Sent with every request as pageSize; GiftListCallback appends whatever list the server
     * returns without checking its length.
     */
    private int pageSize = 20;
    /**
     * Package-visible so GiftListCallback can build the adapter and layout manager with it.
     */
    Context context;
    RecyclerView giftRecycler;
    private SmartRefreshLayout refreshLayout;
    /**
     * Stays null until the first successful response, when GiftListCallback creates and attaches
     * it.
     */
    GiftRankAdapter giftAdapter;

    public GiftListDialog(Context context, String videoId) {
        super(context);
        this.videoId = videoId;
        this.context = context;
        setContentView(R.layout.dialog_video_gift);
        initView();
        initData();
    }

    private void initView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh);
        giftRecycler = (RecyclerView) findViewById(R.id.recyclview);
    }

    private void initData() {
        // initView has to run first, because this line uses the refreshLayout that initView finds.
        refreshLayout.setOnRefreshLoadMoreListener(new GiftRefreshListener(this));
        getVideoGiftList();
    }

    /**
     * 获取视频礼物列表
     */
    final void getVideoGiftList() {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        map.put("page", page);
        map.put("pageSize", pageSize);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // On an error, doOnError decrements page before the observer sees the failure. So a failed
        // load-more of page 2 sets the counter back to 1, and the next load-more asks for page 2
        // again.
        RetrofitClient.getInstance().create(LiveApiService.class).getVideoGiftList(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnError(e -> page--)
                .subscribe(new GiftListCallback(this));
    }
}
