package com.telteria.live.baseutilslib.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import unnamed.SingleLiveEvent;

/**
 * View model base. Screen actions (dialogs, navigation, finishing) are posted as UI-change events
 * that the BaseActivity or BaseFragment showing this model observes and carries out.
 */
public class BaseViewModel extends AndroidViewModel {

    private UIChangeLiveData uc;
    private WeakReference<LifecycleProvider> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Called by the screen, so requests can be bound to its lifecycle.
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle == null ? null : lifecycle.get();
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    /**
     * Shows the screen's loading dialog.
     */
    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        emit(getUC().showDialogEvent, title);
    }

    public void dismissDialog() {
        emit(getUC().dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        emit(getUC().startActivityEvent, params);
    }

    public void startActivityResult(Class<?> clz, int requestCode) {
        startActivityResult(clz, null, requestCode);
    }

    /**
     * Starts clz for a result; the screen receives it in onActivityResult with requestCode.
     */
    public void startActivityResult(Class<?> clz, Bundle bundle, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        params.put(ParameterField.REQUEST_CODE, requestCode);
        emit(getUC().startActivityResultEvent, params);
    }

    public void finish() {
        emit(getUC().finishEvent, null);
    }

    /**
     * Finishes the screen with RESULT_OK and bundle (may be null) as the result extras.
     */
    public void finishResult(Bundle bundle) {
        emit(getUC().finishResultEvent, bundle);
    }

    public void onBackPressed() {
        emit(getUC().onBackPressedEvent, null);
    }

    /**
     * Sets the value at once on the main thread, and posts it to the main thread from any other.
     */
    private static <T> void emit(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /**
     * The events the screen observes.
     */
    public final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startActivityResultEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Bundle> finishResultEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
    }

    /**
     * Keys of the navigation event maps.
     */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
        public static final String REQUEST_CODE = "REQUEST_CODE";
    }
}
