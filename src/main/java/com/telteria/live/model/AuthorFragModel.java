/*
 * Toolbar view model for an author's page. It holds the author's details in an observable field
 * that data binding displays.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.bean.entity.AuthorInfoBean;

public class AuthorFragModel extends ToolbarViewModel {
    public ObservableField<AuthorInfoBean> authorInfo = new ObservableField<>();

    public AuthorFragModel(@NonNull Application application) {
        super(application);
    }
}
