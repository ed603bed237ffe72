/*
 * Loads the song-order list for the current KTV room in a single request, with no paging or
 * refresh. The orderType flag from newInstance becomes mType, and initData sends it as type
 * together with the room id taken from ImManager. The response goes to MicorderListCallback.
 * setList builds a fresh adapter for the list each time it is called. A DismissCallback can be
 * stored through setDisDialog.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.getMicorderListEntity;
import com.telteria.live.imUtils.ImManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.KtvGetMicorderBinding;
import unnamed.RetrofitClient;

/**
 * 点歌榜
 */
public class GetMicorderListFrag extends BaseFragment<KtvGetMicorderBinding, BaseViewModel> {


    /**
     * Order type from the arguments, which defaults to 0. It is sent unchanged as the request's
     * type.
     */
    int mType;
    int mCRole;

    private DismissCallback mDisDialog;
    
    public static GetMicorderListFrag newInstance(int flag){
        GetMicorderListFrag frag = new GetMicorderListFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("orderType",flag);
        frag.setArguments(bundle);
        return frag;
    }
    
    public void setDisDialog(DismissCallback disDialog) {
        mDisDialog = disDialog;
    }


    @Override
    public void initParam() {
        mType = getArguments().getInt("orderType", 0);
    }

    @Override
    public void initData() {
        todayYesterdayProfit(mType);
    }


    /**
     * Despite its name, this requests the mic order list: one call per given type for the current
     * room.
     */
    final void todayYesterdayProfit(int type){

        Map<String,Object> map = new HashMap<>();
        // ImManager must already hold a KTV room entity when data is first loaded, because its id
        // is read here.
        map.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        map.put("type", type);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));

        // Errors go through exceptionTransformer, and the loading dialog is dismissed in doFinally
        // whatever the outcome.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getMicorderList(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new MicorderListCallback(this));
    }



    //设置数据
    public void setList(List<getMicorderListEntity.MicorderInfoBean.MicorderListBean> list){
        // Each call creates a new adapter and a new layout manager, so a later list replaces the
        // earlier one entirely instead of being merged into it.
        BaseListAdapter<getMicorderListEntity.MicorderInfoBean.MicorderListBean> adapter = new MicorderListAdapter(this,getContext(),R.layout.micorder_list_item);
        adapter.setList(list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    
    /**
     * A single-method hook with closeDialog, set from outside through setDisDialog.
     */
    interface DismissCallback{
        void closeDialog();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.ktv_get_micorder;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
