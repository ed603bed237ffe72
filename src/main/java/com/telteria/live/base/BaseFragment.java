package com.telteria.live.base;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.baseutilslib.base.BaseApplication;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.basedialog.LoadingDialog2;
import com.telteria.live.ui.LoginAct;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.EventBus2;

/**
 * Fragment base of the data-bound screens, the counterpart of BaseActivity: it inflates the
 * layout of initContentView through data binding, creates the view model of the second type
 * argument (or initViewModel), binds it under initVariableId, then runs initData and
 * initViewObservable once the view exists. The view model's UI-change events are carried out
 * here.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BasicFragment {

    public V binding;
    public VM viewModel;
    private int viewModelId;
    private LoadingDialog2 loadingDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initImmersion();
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            EventBus2.getDefault().unregister(viewModel);
        }
        if (binding != null) {
            binding.unbind();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.getDefault().unregister(this);
        disposables.clear();
    }

    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        viewModel.injectLifecycleProvider(this);
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        return (VM) ViewModelProviders.of(this).get(BaseActivity.modelClassOf(getClass(), BaseFragment.class));
    }

    private void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog();
            }
        });
        uc.dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        uc.startActivityEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Class<?> cls = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(cls, bundle);
            }
        });
        uc.startActivityResultEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Class<?> cls = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                int requestCode = (int) params.get(BaseViewModel.ParameterField.REQUEST_CODE);
                Intent intent = new Intent(getContext(), cls);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, requestCode);
            }
        });
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                getActivity().finish();
            }
        });
        uc.finishResultEvent.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(@Nullable Bundle bundle) {
                Intent intent = new Intent();
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        uc.onBackPressedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * The layout resource of this fragment.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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
     * Reads the arguments; runs in onCreate, before the view exists.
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
            loadingDialog = new LoadingDialog2(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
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
     * Keeps disposable until the fragment is destroyed, then disposes of it.
     */
    public void unSubscription(Disposable disposable) {
        disposables.add(disposable);
    }
}
