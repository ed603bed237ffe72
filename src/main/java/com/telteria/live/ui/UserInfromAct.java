/*
 * Report entry screen: it keeps the id passed in. Each click on a report option opens
 * InformParticularsAct with that id and a type code chosen from the clicked view.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.ToolbarViewModel;

import unnamed.ActUserInfromBinding;

public class UserInfromAct extends BaseActivity<ActUserInfromBinding, ToolbarViewModel> {

    private String mId;
    private String mType;

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        // The "id" extra is forwarded unchanged with every report.
        mId = bundle.getString("id");
    }

    @Override
    public void initData() {
        viewModel.setTitleText("用户举报");
    }

    public void startInformParticulars(View v) {
        // Type codes are video 0, IM 1, live 2, song room 3 and chat room 4. An unmatched view
        // leaves mType as it was, which is null before any matched click.
        switch (v.getId()) {
            case R.id.inform_video:
                mType = "0";
                break;
            case R.id.inform_live:
                mType = "2";
                break;
            case R.id.inform_im:
                mType = "1";
                break;
            case R.id.inform_song_room:
                mType = "3";
                break;
            case R.id.inform_chart_room:
                mType = "4";
                break;
            default:
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putString("type", mType);
        bundle.putString("id", mId);

        startActivity(InformParticularsAct.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_user_infrom;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
