package com.telteria.live.baseutilslib.base;

import android.support.annotation.NonNull;

/**
 * View model of one list row; model is the screen's view model that owns the list.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    public VM model;

    public ItemViewModel(@NonNull VM model) {
        this.model = model;
    }
}
