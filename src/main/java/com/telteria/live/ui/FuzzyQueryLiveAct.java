/*
 * Search screen with two modes chosen by the "type" extra. Type 0 looks up a user by a 9-digit
 * xiha code and opens their author page; type 1 searches song rooms by title. Each request builds
 * a JSON body from a map and calls LiveApiService through RetrofitClient. The call is tied to this
 * activity's lifecycle, shows a loading dialog while it runs, and passes its result to a callback
 * object. page and pageSize are public so other classes can read or change the paging.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.LiveApiService;
import com.telteria.live.model.ToolbarViewModel;
import unnamed.ActFuzzyQueryBinding;
import unnamed.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class FuzzyQueryLiveAct extends BaseActivity<ActFuzzyQueryBinding, ToolbarViewModel> {

    /**
     * The first page is 1; it is sent with each fuzzy query and room-list query.
     */
    public int page = 1;

    public int pageSize = 10;

    public int type;

    private InputFilter[] mFilters;

    public ObservableField<String> loginText = new ObservableField<>("登陆");


    @Override
    public void initParam() {
        // Requires extras; a missing "type" key reads as 0, the xiha-code mode.
        type = getIntent().getExtras().getInt("type");
    }

    @Override
    public void initData() {
        // Type 0 takes digits only, at most 9 of them, with XihaCodeWatcher attached and the
        // search button hidden; any other type takes free text and shows the button.
        if (type == 0) {
            binding.actFuzzyContext.setHint("请输入9位嘻哈号");
            binding.actFuzzyContext.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.actFuzzyContext.addTextChangedListener(textWatcher);
            /* 控制输入长度 */
            mFilters = new InputFilter[] { new InputFilter.LengthFilter(9) };
            binding.actFuzzyContext.setFilters(mFilters);
            binding.searchTv.setVisibility(View.GONE);
        } else {
            binding.actFuzzyContext.setHint(" 搜索");
            binding.searchTv.setVisibility(View.VISIBLE);
            binding.actFuzzyContext.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.actFuzzyContext.removeTextChangedListener(textWatcher);

        }
        viewModel.setTitleText("搜索");
        // FuzzyQuerySearchListener handles the keyboard action in both modes.
        binding.actFuzzyContext.setOnEditorActionListener(new FuzzyQuerySearchListener(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_fuzzy_query;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    public void search(View view) {
        searchData();
    }

    /**
     * A field initializer, so the watcher exists before initData adds or removes it.
     */
    TextWatcher textWatcher = new XihaCodeWatcher(this);

    /***
     * 搜索的数据
     */
    final void searchData() {
        if (type == 0) {
            String context = binding.actFuzzyContext.getText().toString();
            // The length filter caps input at 9, so this passes only for exactly 9 characters;
            // shorter input shows a toast instead of sending a request.
            if (!StringUtils.isNullString(context) && context.length() >= 9) {
                selectUserByXihaCode(context);
            } else {
                ToastUtils.showShort("请输入9位嘻哈号");
            }
        } else if (type == 1) {
            // Types other than 0 and 1 do nothing here.
            refreshData();
        }
    }

    /**
     * 模糊查询
     */
    public void fuzzyQuery() {
        // The body holds page, the typed text as content, and pageSize.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("content", binding.actFuzzyContext.getText().toString());
        map.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // showDialog runs on subscribe, and doFinally dismisses the dialog on success, error or
        // disposal alike.
        RetrofitClient.getInstance().create(LiveApiService.class).fuzzyQuery(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(subscription -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new FuzzyQueryCallback(this));
    }

    /**
     * 获取歌房列表数据
     */
    public void refreshData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // The typed text filters rooms by title, for the page held in page.
        map.put("roomTitle", binding.actFuzzyContext.getText().toString());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).selectChatroomList(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(subscription -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new ChatRoomListCallback(this));
    }

    /**
     * 添加歌房成员
     */
    public void addLive(String type) {
        Map<String, Object> map = new HashMap<>();
        // The parameter named type is sent as the room code.
        map.put("roomCode", type);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).addMembers(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(subscription -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new AddMembersCallback2(this));
    }

    /**
     * 歌房进入
     */
    public void addLive(String type, String id, String SongRoomCode) {
        Map<String, Object> map = new HashMap<>();
        // intoAndOutFlag is fixed at "0", and the type parameter carries the room password.
        map.put("intoAndOutFlag", "0");
        map.put("roomPassword", type);
        map.put("id", id);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // RoomEnterCallback is given both the id and the room code along with the response.
        RetrofitClient.getInstance().create(LiveApiService.class).intoAndOut(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(subscription -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new RoomEnterCallback(this, id, SongRoomCode));
    }

    /**
     * 根据嘻哈号获取用户id
     */
    public void selectUserByXihaCode(String xihaCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("xihaCode", xihaCode);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // UserIdCallback handles the result of the lookup.
        RetrofitClient.getInstance().create(LiveApiService.class).selectUserByXihaCode(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(subscription -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new UserIdCallback(this));
    }


    /**
     * 根据用户id查询用户详情信息
     */
    public void lookUserInfo(String xihaCode) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", xihaCode);
        // The search screen finishes right after starting the author page, so it is not kept in
        // the back stack.
        startActivity(VideoAuthorAct.class, bundle);
        finish();
    }

}
