/*
 * Goods-share application screen. initData starts two requests: one fetches the agreement text for
 * code SHARE_GOODS_AGREEMENT and is handled by AgreementCallback, the other checks for an earlier
 * application and is handled by ShareGoodsStatusCallback. It then configures the WebView and
 * attaches ShareApplyClickListener to the apply button. addApplyStatus submits the application and
 * delivers the response to ShareSubmitCallback; it is package-private, so classes in the same
 * package can call it.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.CheckShareGoodsEntity;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ActCommodityHareBinding;
import unnamed.RetrofitClient;

/**
 * 商品分享申请
 */
public class CommodityShareAct extends BaseActivity<ActCommodityHareBinding, ToolbarViewModel> {
    CheckShareGoodsEntity checkShareGoodsEntity;

    @Override
    public void initData() {
        viewModel.setTitleText("商品分享申请");
        // The two requests are not chained, so their callbacks can arrive in either order.
        getContent();
        checkShareGoods();

        // Color 0 makes the WebView background transparent; SINGLE_COLUMN and overview mode fit
        // the loaded content to the screen width.
        binding.webView.setBackgroundColor(0);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);

        binding.btnApply.setOnClickListener(new ShareApplyClickListener(this));
    }

    /**
     * 检验是否提交过申请
     */
    private void checkShareGoods() {
        RetrofitClient.getInstance().create(LiveApiService.class).checkShareGoods()
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new ShareGoodsStatusCallback(this));
    }

    /**
     * 获取分享申请协议
     */
    private void getContent() {
        Map<String, Object> map = new HashMap<>();
        map.put("code", AppConstants.SHARE_GOODS_AGREEMENT);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).getAgreement(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AgreementCallback(this));
    }

    /**
     * 提交申请
     */
    final void addApplyStatus() {
        // Unlike the two loads above, this submission is not bound to the activity lifecycle.
        RetrofitClient.getInstance().create(LiveApiService.class).addApplyStatus()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new ShareSubmitCallback(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_commodity_hare;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
