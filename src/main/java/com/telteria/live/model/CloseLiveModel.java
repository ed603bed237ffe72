/*
 * Toolbar model exposing an observable CloseRoomEntity for bound views. This class never writes
 * the field itself.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.bean.entity.CloseRoomEntity;

public class CloseLiveModel extends ToolbarViewModel {
    public ObservableField<CloseRoomEntity> closeRoomInfo = new ObservableField<>();

    public CloseLiveModel(@NonNull Application application) {
        super(application);
    }

}
