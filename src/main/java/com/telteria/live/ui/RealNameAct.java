/*
 * Real-name verification screen. Its two text inputs share one watcher that controls the submit
 * view, and two view-model observers react to results. A value posted to resultMessage is used as
 * a phone number and opens the dialer through a tel: URI. qqList is observed by QqServiceObserver.
 * initData sets up the toolbar through the view model and attaches the watcher to both fields.
 */
package com.telteria.live.ui;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.model.RealNameMode;

import unnamed.ActRealNameBinding;

/**
 * 实名认证页面
 */
public class RealNameAct extends BaseActivity<ActRealNameBinding, RealNameMode> {

    /**
     * One watcher serves both inputs. It reads both fields rather than s, and enables the auth
     * button, red, only when neither the name nor the ID number is empty; grey, it is off.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (StringUtils.isNullString(binding.realNameEdit.getText().toString())
                    || StringUtils.isNullString(binding.idNoEdit.getText().toString())) {
                binding.submitView.setBackgroundResource(R.drawable.bg_real_name_gray);
                binding.submitView.setEnabled(false);
                return;
            }
            binding.submitView.setBackgroundResource(R.drawable.bg_real_name_red);
            binding.submitView.setEnabled(true);
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.resultMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String number) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + number));
                startActivity(intent);
            }
        });
        viewModel.qqList.observe(this, new QqServiceObserver(this));
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
        // Until either field changes, the submit view keeps the state the layout gives it, because
        // the watcher runs only on edits.
        binding.realNameEdit.addTextChangedListener(textWatcher);
        binding.idNoEdit.addTextChangedListener(textWatcher);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_real_name_lay;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


}
