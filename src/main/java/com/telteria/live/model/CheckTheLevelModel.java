/*
 * Toolbar model whose one command opens WebViewAct with AppConstants.LEVEL_RULE under the bundle
 * key "key". It keeps no other state.
 */
package com.telteria.live.model;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telteria.live.ui.WebViewAct;
import com.telteria.live.utils.AppConstants;

import unnamed.ConditionalAction;

public class CheckTheLevelModel extends ToolbarViewModel {
    public CheckTheLevelModel(@NonNull Application application) {
        super(application);
    }


    public ConditionalAction levelRuleCommand=new ConditionalAction<>(()->{
        Bundle bundle=new Bundle();
        bundle.putString("key", AppConstants.LEVEL_RULE);
        startActivity(WebViewAct.class,bundle);
    });
}
