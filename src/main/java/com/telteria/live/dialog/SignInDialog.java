/*
 * Sign-in dialog that shows a grid of daily rewards and a sign button. Opening it queries the sign
 * state. Tapping the button starts a chain: getRepeatCode's RepeatCodeCallback stores a code and
 * calls userSign, and UserSignCallback then calls queryUserSignState again. SignInListCallback
 * sets the button's text, background and enabled state and hands the list to setData. The
 * callbacks share the package-private signButton.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.bean.entity.SignInEntity;
import com.telteria.live.utils.AppUtils;

import java.util.List;

import unnamed.RetrofitClient;

/**
 * 签到弹窗
 */
public class SignInDialog extends BaseDialog {

    private RecyclerView recycler;
    TextView signButton;

    private  GridLayoutManager layoutManager;

    public SignInDialog(Context mContext) {
        super(mContext);
        setContentView(R.layout.dialog_sign_in);

        recycler = (RecyclerView) findViewById(R.id.recycler);
        signButton=findViewById(R.id.sign_tv);
        findViewById(R.id.close_iv).setOnClickListener(new SignInCloseListener(this));
        AppUtils.clicks(signButton, new SignInRepeatListener(this));

        layoutManager=new GridLayoutManager(getContext(),3);
        recycler.setLayoutManager(layoutManager);

        queryUserSignState();
    }


    /**
     * 查询签到状态
     */
     final void queryUserSignState() {
        RetrofitClient
                .getInstance()
                .create(LiveApiService.class)
                .queryUserSignState()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new SignInListCallback(this));
    }

    /**
     * Step one of signing in; its callback either stops with a failure toast or continues to
     * userSign.
     */
    public void getRepeatCode(){
        RetrofitClient
                .getInstance()
                .create(LiveApiService.class)
                .getRepeatCode()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RepeatCodeCallback(this));
    }


    final void userSign(){
        RetrofitClient
                .getInstance()
                .create(LiveApiService.class)
                .userSign()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new UserSignCallback(this));
    }

    final void setData(List<SignInEntity> list){
        // A new adapter is built on every call, so each refresh after signing replaces the whole
        // list.
        SignInAdapter adapter = new SignInAdapter(this,getContext(),R.layout.item_sign,list);
        recycler.setAdapter(adapter);

    }

}
