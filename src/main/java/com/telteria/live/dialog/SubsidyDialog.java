/*
 * Dialog that shows a subsidy amount as "x" plus the number and collects it with one button press.
 * collectionSubsidy sends the request with showDialog and dismissDialog around it.
 * SubsidyCollectCallback reports success through the stored callback and closes this dialog.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.RxTransformers;

import unnamed.RetrofitClient;

/**
 * 有补贴时弹窗
 */
public class SubsidyDialog extends BaseDialog {
    public SubsidyDialog(Context context, int subsidy, SubsidyCallback callback) {
        super(context);
        setContentView(R.layout.dialog_subsidies);
        // Stored before the button is wired; it must be non-null because SubsidyCollectCallback
        // calls it unchecked.
        this.callback = callback;
        TextView textView = findViewById(R.id.dialog_subsidy_data);
        textView.setText("x"+subsidy);
        findViewById(R.id.getSubsidies).setOnClickListener(new SubsidyClickListener(this));
    }

    /**
     * 领取补贴
     */
    public void collectionSubsidy(){
        // doFinally calls dismissDialog on success, error or disposal alike, pairing with the
        // showDialog run at subscribe time.
        RetrofitClient
                .getInstance()
                .create(LiveApiService.class)
                .collectionSubsidy()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new SubsidyCollectCallback(this));
    }

    SubsidyCallback callback;
    public interface SubsidyCallback{
        void subsidiesInt();
    }
}
