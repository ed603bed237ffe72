/*
 * Shows one music track's details and its paged list. initParam reads "musicId". initData attaches
 * MusicRefreshListener to the refresh layout and loads through getMusicInfo, which posts musicId,
 * page and pageSize to musicQuery with a loading dialog around the request. getCollectionMusicList
 * sends the same id to collectionMusicOptById. The activity owns a MediaPlayer that onDestroy
 * stops and releases, and it forwards activity results to UMShareAPI.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.umeng.socialize.UMShareAPI;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.MusicBean;
import com.telteria.live.model.MusicModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.MusicActivityBinding;
import unnamed.MusicListAdapter;
import unnamed.RetrofitClient;

/**
 * 音乐信息
 */

public class MusicAct extends BaseActivity<MusicActivityBinding, MusicModel> {

    String musicId;
    MusicListAdapter mAdapter;
    /**
     * Read by getMusicInfo on each call; nothing in this class changes it after it starts at 1.
     */
    int page = 1;
    private int pageSize = 10;
    MusicBean.VideoMusicInfoVOBean mVideoMusicInfoVO;
    /**
     * Created together with the activity and exposed as a public field; after onDestroy it is
     * null.
     */
    public MediaPlayer mMediaPlayer = new MediaPlayer();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_music;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        super.initParam();
        musicId = getIntent().getStringExtra("musicId");
    }

    @Override
    public void initData() {
        super.initData();
        binding.musicRefresh.setOnRefreshLoadMoreListener(new MusicRefreshListener(this));
        getMusicInfo();
    }

    //获取音乐信息
    public void getMusicInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("musicId", musicId);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // bindToLifecycle ties the request to this activity, with the cast choosing the Context
        // overload. The dialog opens on subscribe and closes in doFinally, which runs on success,
        // error or disposal.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .musicQuery(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new MusicInfoCallback(this));
    }

    //收藏音乐ById
    public void getCollectionMusicList() {
        Map<String, String> map = new HashMap<>();
        map.put("musicId", musicId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .collectionMusicOptById(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CollectStatusCallback(this));
    }

    //友盟回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The player is stopped, then released; setting the field to null afterwards marks it as
        // no longer usable.
        mMediaPlayer.stop();
        mMediaPlayer.release();
        mMediaPlayer = null;
        super.onDestroy();
    }
}
