package com.telteria.live.base;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.base.BaseApplication;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.basedialog.ChangeDataDialog;
import com.telteria.live.baseutilslib.basedialog.LoadingDialog2;
import com.telteria.live.ui.LoginAct;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.agora.rtc.RtcEngine;

import unnamed.EngineConfig;
import unnamed.EventBus2;
import unnamed.RetrofitClient;
import unnamed.RtcEngineThread;
import unnamed.RtcEventHandler;

/**
 * Activity base of the data-bound screens. It inflates the layout of initContentView through data
 * binding, creates the view model named by the second type argument (or initViewModel) and binds
 * it under the variable id of initVariableId, then runs initParam, initData and
 * initViewObservable. The view model's UI-change events (loading dialog, navigation, finish, back)
 * are carried out here. While open it answers the "log in again" bus messages of RetrofitClient.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends SwipeBackActivity {

    private static final int PERMISSION_REQUEST_CODE = 22;
    private static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public V binding;
    public VM viewModel;
    private int viewModelId;

    /** The "log in again" prompt; made on the first startLogin. */
    ChangeDataDialog mDialig;
    private LoadingDialog2 loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        registorUIChangeLiveDataCallBack();
        EventBus2.getDefault().register(this, RetrofitClient.TOKEN_LOGIN, new LoginRedirectCallback(this));
        EventBus2.getDefault().register(this, RetrofitClient.TOKEN_LOGIN_DISMISS, new DialogDismissCallback(this));
        initData();
        initViewObservable();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        new Handler().postDelayed(new PermissionCheckTask(this), 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus2.getDefault().unregister(this);
        if (viewModel != null) {
            EventBus2.getDefault().unregister(viewModel);
        }
        if (binding != null) {
            binding.unbind();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (mDialig != null && mDialig.isShowing()) {
            mDialig.dismiss();
        }
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        int layoutId = initContentView(savedInstanceState);
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        // A screen without a layout (0) has no binding.
        if (layoutId != 0) {
            binding = DataBindingUtil.setContentView(this, layoutId);
            binding.setVariable(viewModelId, viewModel);
            binding.setLifecycleOwner(this);
        }
        viewModel.injectLifecycleProvider(this);
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        return (VM) ViewModelProviders.of(this).get(modelClassOf(getClass(), BaseActivity.class));
    }

    /**
     * The view model class of a screen: the second type argument that cls (or a superclass) gives
     * to base (BaseActivity or BaseFragment), BaseViewModel if there is none.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> modelClassOf(Class<?> cls, Class<?> base) {
        while (cls != null && cls != base) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (argument instanceof Class) {
                    return (Class<? extends BaseViewModel>) argument;
                } else if (argument instanceof ParameterizedType) {
                    return (Class<? extends BaseViewModel>) ((ParameterizedType) argument).getRawType();
                }
                break;
            }
            cls = cls.getSuperclass();
        }
        return BaseViewModel.class;
    }

    private void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, new ShowDialogObserver(this));
        uc.dismissDialogEvent.observe(this, new DismissDialogObserver(this));
        uc.startActivityEvent.observe(this, new StartActivityObserver(this));
        uc.startActivityResultEvent.observe(this, new StartActivityResultObserver(this));
        uc.onBackPressedEvent.observe(this, new BackPressedObserver(this));
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        uc.finishResultEvent.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(@Nullable Bundle bundle) {
                Intent intent = new Intent();
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * The layout resource of this screen.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The data binding variable id the view model is bound under.
     */
    public abstract int initVariableId();

    /**
     * Returns a view model to use instead of the one made from the type argument; null by default.
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * Reads the intent; runs before the layout is inflated.
     */
    public void initParam() {
    }

    public void initData() {
    }

    /**
     * Observes the view model's events.
     */
    public void initViewObservable() {
    }

    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Closes the screen with RESULT_OK, carrying bundle (if any) as the result's extras.
     */
    public void finishResult(Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * The application's RTC thread; AppApplication.initWorkerThread must have run.
     */
    public final RtcEngineThread worker() {
        return ((AppApplication) getApplication()).getWorkerThread();
    }

    public final EngineConfig config() {
        return worker().getEngineConfig();
    }

    public final RtcEventHandler event() {
        return worker().eventHandler();
    }

    public RtcEngine rtcEngine() {
        return worker().getRtcEngine();
    }

    /**
     * True when a login token is stored. Otherwise, with toLogin, the login screen is opened.
     */
    public boolean isLogin(boolean toLogin) {
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getToken())) {
            return true;
        }
        if (toLogin) {
            startActivity(LoginAct.class);
        }
        return false;
    }

    /**
     * Asks the user to log in again; confirming closes every screen and opens login.
     */
    void startLogin() {
        if (mDialig == null) {
            mDialig = new ChangeDataDialog(this, "提示", "登录已失效，请重新登录", "取消", "确定",
                    new LogoutDialogCallback(this));
        }
        if (!mDialig.isShowing() && !isFinishing()) {
            mDialig.show();
        }
    }

    /**
     * Requests the recording, camera and storage permissions not granted yet. Returns whether all
     * were granted already.
     */
    boolean checkSelfPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        if (grantResults.length == 0) {
            // Interrupted request (cancellation): start nothing and keep the screen.
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsRefused();
                return;
            }
        }
        initUIandEvent();
    }

    /**
     * Called when one of those permissions is refused, so initUIandEvent will not run; nothing by
     * default.
     */
    protected void permissionsRefused() {
    }

    /**
     * Starts what a screen runs over RTC and IM once its permissions are granted; none by default.
     */
    public void initUIandEvent() {
    }
}
