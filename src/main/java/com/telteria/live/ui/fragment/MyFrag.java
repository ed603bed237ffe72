/*
 * Profile tab backed by MyModel. Profile data is reloaded through viewModel.initData in initData,
 * on every resume and whenever the fragment is shown again. After a result with request code 1 and
 * RESULT_OK, viewModel.refreshData runs instead. Events from the view model open a service dialog,
 * an environment dialog, or the wallet web page, or load the brand image. Tapping the profile
 * background opens the image viewer supplied by the host activity. The fragment also registers
 * with EventBus2 for REFRESH_MY_DATA, handled by MyDataRefresher.
 */
package com.telteria.live.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.telteria.live.AppApplication;
import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.dialog.EnvDialog;
import com.telteria.live.dialog.QqServiceDialog;
import com.telteria.live.model.MyModel;
import com.telteria.live.ui.WalletWebAct;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.CryptoUtil;

import unnamed.EventBus2;
import unnamed.FragMineBinding;

public class MyFrag extends BaseFragment<FragMineBinding, MyModel> {
    /**
     * Created on the first call to showThird, then reused for later calls.
     */
    private QqServiceDialog thirdDialig;


    /**
     * Set only when the host activity implements ImageWatcherHelper.Provider. Otherwise it stays
     * null, and setViewImage does nothing.
     */
    private ImageWatcherHelper iwHelper;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_mine;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        initMessage();
        viewModel.initData();

        if (getActivity() instanceof ImageWatcherHelper.Provider) {
            iwHelper = ((ImageWatcherHelper.Provider) getActivity()).iwHelper();
        }
        binding.getRoot().findViewById(R.id.profile_background).setOnClickListener(v -> setViewImage());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.showDialogEvent.observe(this, aVoid -> showThird());

        viewModel.refreshEvent.observe(this, aVoid -> new EnvDialog(getContext()).showDialog());

        viewModel.dismissDialogEvent.observe(this, aVoid -> {
            try {
                Bundle bundle = new Bundle();
                String token = AppApplication.getIntent().getToken();
                // The page URL is WALLET_URL followed by the encrypted token and then
                // "&isnative=1". Any exception is caught and printed, so on failure the page
                // simply does not open.
                bundle.putString("url", AppConstants.WALLET_URL + new CryptoUtil().encrypt(token) + "&isnative=1");
                startActivity(WalletWebAct.class, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        viewModel.tagImageUrlEvent.observe(this, (url) -> {
            GlideUtils.lodeUrl(getContext(), url, binding.brandImage);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK refreshes the data; cancelled results and other codes
        // change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                viewModel.refreshData();
            }
        }
    }

    public void setViewImage() {
        // The viewer opens only when user info has a non-empty background URL. It shows item 0 of
        // the list returned by getImageUrl.
        if (viewModel.userInfo != null && !TextUtils.isEmpty(viewModel.userInfo.getBackgroundUrl())) {
            if (iwHelper != null)
                iwHelper.show(viewModel.getImageUrl(), 0);
        }
    }

    public void setChangeBac(String backgroundUrl) {
        viewModel.setChangeBac(backgroundUrl);
    }


    /**
     * 注册刷新数据的消息
     */
    private void initMessage() {
        EventBus2.getDefault().register(this, AppConstants.REFRESH_MY_DATA, new MyDataRefresher(this));
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding a fragment does not call onResume, so this reloads the data when the
        // tab is shown again.
        if (!hidden) {
            viewModel.initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.initData();

    }

    public void showThird() {
        if (thirdDialig == null) {
            thirdDialig = new QqServiceDialog(getActivity());
        }
        // The isShowing check stops a repeat event from showing the same dialog while it is
        // already open.
        if (thirdDialig != null && !thirdDialig.isShowing()) {
            thirdDialig.show();
        }
    }


}
