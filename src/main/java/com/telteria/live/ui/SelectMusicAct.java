/*
 * Lets the user pick a piece of music and returns the choice to the caller. The "useType" extra
 * decides the tabs: "0" gives three titled pages and "1" gives two, and pagerFragment builds
 * SelectMusicFrag pages in the same order so titles and pages line up. Typing in the search box
 * hides the category tags and searches by name. Results replace the tabs in a scroll view backed
 * by a MusicAdapter that is created on first use; its player is stopped before a category opens
 * and is released on destroy. A category opens MusicSortAct for a result with request code 1, and
 * the six music extras it returns are copied into this screen's result before it finishes.
 */
package com.telteria.live.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.NetResponse;
import com.telteria.live.baseutilslib.http.NetSubscribe;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.RecommendMusicListBean;
import com.telteria.live.model.SelectMusicModel;
import com.telteria.live.ui.fragment.SelectMusicFrag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ActSelectMusicBinding;
import unnamed.MusicAdapter;
import unnamed.RetrofitClient;

public class SelectMusicAct extends BaseActivity<ActSelectMusicBinding, SelectMusicModel> {
    /**
     * Tab titles, whose count must match the fragments returned by pagerFragment.
     */
    private String[] list_title;
    /**
     * Stays null until the first non-empty search result, which is why every use checks it first.
     */
    MusicAdapter mAdapter;
    private String useType;

    @Override
    public void initParam() {
        super.initParam();
        useType = getIntent().getStringExtra("useType");
    }

    @Override
    public void initData() {
        super.initData();
        // Only "0" and "1" set titles. "0" adds the hot-music tab between the recommended and
        // favourites tabs.
        if (useType.equals("0")) {
            list_title = new String[]{"推荐音乐", "热门音乐", "我的收藏"};
        } else if (useType.equals("1")) {
            list_title = new String[]{"推荐音乐", "我的收藏"};
        }
        LogUtils.d("list_title", list_title.length);
        ArrayList<Fragment> pagerFragment = pagerFragment();
        // The tab strip is bound to the pager with the titles and fragments built above, in
        // matching order.
        binding.musicTabs.setViewPager(binding.musicPager, list_title, this, pagerFragment);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query brings back the four category tags, with the row and the tabs
                // that a search's results hid, and stops the results' preview. Any text hides them
                // and sends a search on every change.
                if (StringUtils.isNullString(s.toString())) {
                    if (mAdapter != null) {
                        mAdapter.destroy();
                    }
                    binding.tagsLay.setVisibility(View.VISIBLE);
                    binding.musicTabs.setVisibility(View.VISIBLE);
                    binding.musicPager.setVisibility(View.VISIBLE);
                    binding.musicScrollView.setVisibility(View.GONE);
                    binding.tag1Text.setVisibility(View.VISIBLE);
                    binding.tag2Text.setVisibility(View.VISIBLE);
                    binding.tag3Text.setVisibility(View.VISIBLE);
                    binding.tag4Text.setVisibility(View.VISIBLE);
                } else {
                    binding.tag1Text.setVisibility(View.GONE);
                    binding.tag2Text.setVisibility(View.GONE);
                    binding.tag3Text.setVisibility(View.GONE);
                    binding.tag4Text.setVisibility(View.GONE);
                    // There is no delay between keystrokes, so every change to non-empty text
                    // sends its own request.
                    getCollectionMusicList(s.toString());
                }

            }
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_select_music;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    protected ArrayList<Fragment> pagerFragment() {
        ArrayList<Fragment> fragments = new ArrayList();
        // The page ids are "0", "1" and "2". For useType "1" the "1" page is skipped, leaving "0"
        // and "2" to match the two titles.
        fragments.add(SelectMusicFrag.newInstance("0", useType));
        if (useType.equals("0")) {
            fragments.add(SelectMusicFrag.newInstance("1", useType));
        }
        fragments.add(SelectMusicFrag.newInstance("2", useType));
        return fragments;
    }


    /**
     * The four category handlers differ only in the "type" they pass to MusicSortAct, "2" through
     * "5". Each first stops the search results' preview player so it does not keep playing behind
     * the next screen.
     */
    public void recomment(View view) {
        if (mAdapter != null && mAdapter.player != null) {
            mAdapter.player.stop();
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        // Request code 1 is the only code that onActivityResult accepts.
        startActivityResult(MusicSortAct.class, bundle, 1);
    }

    public void fresh(View view) {
        if (mAdapter != null && mAdapter.player != null) {
            mAdapter.player.stop();
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "3");
        startActivityResult(MusicSortAct.class, bundle, 1);
    }

    public void dj(View view) {
        if (mAdapter != null && mAdapter.player != null) {
            mAdapter.player.stop();
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "4");
        startActivityResult(MusicSortAct.class, bundle, 1);
    }

    public void nostalgic(View view) {
        if (mAdapter != null && mAdapter.player != null) {
            mAdapter.player.stop();
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "5");
        startActivityResult(MusicSortAct.class, bundle, 1);
    }


    public void getCollectionMusicList(String name) {
        Map<String, Object> map = new HashMap();
        map.put("queryName", name);
        map.put("useType", useType);
        // Search always asks for the first 20 matches; results are not paged further.
        map.put("page", "1");
        map.put("pageSize", "20");
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).getMusicListByName(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new NetSubscribe<List<RecommendMusicListBean>>() {
                    @Override
                    protected boolean onFailure(int code, String message) {
                        return super.onFailure(code, message);
                    }

                    @Override
                    public void onNext(NetResponse<List<RecommendMusicListBean>> value) {
                        if (value != null && value.getData() != null) {
                            // A missing result list changes nothing, and an empty one leaves the tabs
                            // shown or empties the results of the last search.
                            if (value.getCode() == 200 && value.getData().size() > 0) {
                                // The adapter is built once with an empty list and filled by
                                // setList below, so later searches reuse it.
                                if (mAdapter == null) {
                                    List<RecommendMusicListBean> list = new ArrayList<>();
                                    mAdapter = new MusicAdapter(SelectMusicAct.this, SelectMusicAct.this, R.layout.item_collection_music_day, list);
                                    binding.musicList.setLayoutManager(new LinearLayoutManager(SelectMusicAct.this));
                                    binding.musicList.setAdapter(mAdapter);
                                }
                                mAdapter.destroy();
                                // The tags, pager and tabs are hidden only when a search returns
                                // at least one item.
                                binding.tagsLay.setVisibility(View.GONE);
                                binding.musicPager.setVisibility(View.GONE);
                                binding.musicTabs.setVisibility(View.GONE);
                                binding.musicScrollView.setVisibility(View.VISIBLE);
                                mAdapter.setList(value.getData());
                                mAdapter.notifyDataSetChanged();
                            } else if (value.getCode() == 200 && mAdapter != null) {
                                mAdapter.destroy();
                                mAdapter.setList(value.getData());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick that returns no intent ends here and leaves this screen open.
        if (data == null) return;
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            // The six music fields are copied one by one from the child's result into a new
            // intent.
            intent.putExtra("musicId", data.getStringExtra("musicId"));
            intent.putExtra("musicName", data.getStringExtra("musicName"));
            intent.putExtra("musicAddress", data.getStringExtra("musicAddress"));
            intent.putExtra("lyricsAddress", data.getStringExtra("lyricsAddress"));
            intent.putExtra("tuneAddress", data.getStringExtra("tuneAddress"));
            intent.putExtra("resourceType", data.getStringExtra("resourceType"));
            // Finishing with RESULT_OK passes the pick straight on to whoever started this screen.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped, released and set to null, so later null checks skip it.
        if (mAdapter != null && mAdapter.player != null) {
            mAdapter.player.stop();
            mAdapter.player.release();
            mAdapter.player = null;
        }

    }

}
