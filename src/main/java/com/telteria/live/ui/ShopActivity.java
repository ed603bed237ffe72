/*
 * Shows one user's product shop. It reads the author passed in the intent, fills the header with
 * that author's avatar and a shop title, and loads a page of that author's commodity list from the
 * server. initParam must run before initData, because every later step reads mInfoBean. getList
 * builds its request from the current pageNo and the fixed pageSize, and the refresh listener and
 * list callback both receive this activity, so paging state lives in these fields.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.AuthorInfoBean;
import com.telteria.live.model.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;
import unnamed.ShopActivityBinding;
import unnamed.ShopAdapter;

public class ShopActivity extends BaseActivity<ShopActivityBinding, ToolbarViewModel> {

    private AuthorInfoBean mInfoBean;

    int pageNo = 1;
    private int pageSize = 20; //每页个数

    ShopAdapter mAdapter;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // The extras must carry a parcelable under "mInfoBean". If the intent has no extras,
        // bundle is null and this line throws.
        mInfoBean = bundle.getParcelable("mInfoBean");
    }

    @Override
    public void initData() {
        super.initData();
        GlideUtils.lodeUrl(this, mInfoBean.getHeadUrl(), binding.avatarImage);
        binding.shopName.setText(mInfoBean.getUserName() + "的商品小铺");

        // The open-shop prompt is hidden only when the shown author is the logged-in user,
        // compared against the id stored under "userId".
        if (mInfoBean.getId().equals(SpUtils.getInstance().getString("userId"))) {
            binding.openShopText.setVisibility(View.GONE);
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(new ShopRefreshListener(this));

        getList();
    }

    public void startAct(View v) {
        startActivity(CommodityShareAct.class);
    }

    final void getList() {
        Map<String, Object> map = new HashMap<>();
        // Paging starts at 1, so the first call sends pageNo 1 with pageSize 20 for this author's
        // id.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("selectType", "1");
        map.put("userId", mInfoBean.getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        // The request is bound to the activity lifecycle and runs through the shared scheduler and
        // exception transformers. It shows a loading dialog from subscription on, and doFinally
        // dismisses it on success or error alike.
        RetrofitClient.getInstance().create(LiveApiService.class).getCommodityList(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new ShopListCallback(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_shop;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
