/*
 * Screen that only inflates the act_country layout with binding variable id 2; initData is empty,
 * so no data is loaded.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;

/**
 *城市
 */
public class CityActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_country;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {

    }
}
