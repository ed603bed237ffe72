/*
 * Backs a room-visibility screen: it holds the chosen audience, a switch flag and charge and
 * password flags, and hands them back as a result when the screen closes. The four watch commands
 * write 0 to 3 into watchType. chargeCommand and pswCommand emit 0 or 1 on choiceEvent for the
 * view to act on. Both the right-hand toolbar text and back press end in cloaseAct, which bundles
 * the values.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import unnamed.ConditionalAction;
import unnamed.SingleLiveEvent;

public class LivePrivacyModel extends ToolbarViewModel {
    public int switchType = 0;
    public int chargeType = 0;
    public int pswType = 0;

    public LivePrivacyModel(@NonNull Application application) {
        super(application);
    }


    public void initToolbar() {
        setTitleText("谁可以看到房间");
        setRightText("确定");
        setRightTextVisible(View.VISIBLE);
    }


    @Override
    protected void rightTextOnClick() {
        cloaseAct();
    }

    @Override
    protected void onBackClick() {
        cloaseAct();
    }

    /**
     * Flips switchType between 0 and 1; any value other than 0 becomes 0, e.g. 1 gives 0.
     */
    public ConditionalAction toggleSwitchCommand = new ConditionalAction<>(() -> switchType = switchType == 0 ? 1 : 0);

    public ObservableInt watchType= new ObservableInt(0);
    public ObservableField<String> statusText = new ObservableField<>("未设置");
    public ObservableInt chargeVisible = new ObservableInt(View.VISIBLE);
    public ConditionalAction watchAllCommand = new ConditionalAction<>(() -> {
        watchType.set(0);
    });
    public ConditionalAction watchFriendsCommand = new ConditionalAction<>(() -> {
        watchType.set(1);
    });
    public ConditionalAction watchFansCommand = new ConditionalAction<>(() -> {
        watchType.set(2);
    });
    public ConditionalAction watchOtherCommand = new ConditionalAction<>(() -> {
        watchType.set(3);
    });

    /**
     * Carries 0 from chargeCommand and 1 from pswCommand, so one observer can tell the two choices
     * apart.
     */
    public SingleLiveEvent<Integer> choiceEvent = new SingleLiveEvent<>();

    public ConditionalAction chargeCommand = new ConditionalAction<>(() -> {
        choiceEvent.setValue(0);
    });
    public ConditionalAction pswCommand = new ConditionalAction<>(() -> {
        choiceEvent.setValue(1);
    });

    /**
     * Both exits return the same bundle under the keys WatchType, switchType, charge and psw, so
     * leaving by back still reports the current choices.
     */
    public void cloaseAct() {
        Bundle bundle = new Bundle();
        bundle.putInt("WatchType", watchType.get());
        bundle.putInt("switchType", switchType);
        bundle.putInt("charge", chargeType);
        bundle.putInt("psw", pswType);
        finishResult(bundle);
    }
}
