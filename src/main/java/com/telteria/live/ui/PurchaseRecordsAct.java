/*
 * Lists the user's VIP purchase records. initData sets the title and calls record, which requests
 * the records through the API service with lifecycle, scheduler and exception transformers and
 * shows the loading dialog while the request runs. A successful response hands its list to
 * setData. setData builds a fresh adapter and layout manager on each call and switches between the
 * empty view and the content. getActivityOrFragmentOrView returns the recycler view to the base
 * class.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.NetResponse;
import com.telteria.live.baseutilslib.http.NetSubscribe;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.VipEntity;
import com.telteria.live.bean.entity.VipRecordList;
import com.telteria.live.model.ToolbarViewModel;

import java.util.List;

import unnamed.PurchaseRecordsActivityBinding;
import unnamed.RetrofitClient;

public class PurchaseRecordsAct extends BaseActivity<PurchaseRecordsActivityBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        viewModel.setTitleText("购买记录");
        record();
    }

    private void record() {
        // doFinally dismisses the loading dialog whether the request succeeds, fails or is
        // disposed.
        RetrofitClient.getInstance().create(LiveApiService.class).getVipRecord()
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new NetSubscribe<VipRecordList>() {
                    @Override
                    protected boolean onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                        // After the toast, the base class's failure handling still runs, and its
                        // result is returned.
                        return super.onFailure(code,message);
                    }

                    @Override
                    public void onNext(NetResponse<VipRecordList> value) {
                        // Only a response with data and code 200 reaches setData. Any other
                        // response changes nothing, so the screen keeps the state it already had.
                        if (value != null && value.getData() != null) {
                            if (value.getCode() == 200) {
                                setData(value.getData().getVipRecordList());
                            }
                        }
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_purchase_records;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    final void setData(List<VipEntity> mList) {
        // The adapter is created with the list even when it is null or empty, so the recycler view
        // is always bound before the state switch below.
        VipRecordAdapter mAdapter = new VipRecordAdapter(this, this, R.layout.item_purchase_records, mList);
        binding.myBillRv.setLayoutManager(new LinearLayoutManager(this));
        binding.myBillRv.setAdapter(mAdapter);
        // A null or empty list shows the temporarily_no_data text in the empty view instead of the
        // rows.
        if (mList == null || mList.size() == 0) {
            showEmpty(getResources().getString(R.string.temporarily_no_data), false);
        } else {
            showContent();
        }
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return binding.myBillRv;
    }

}
