/*
 * Dialog that fetches support contacts when created and lists up to two of them as tappable lines.
 * getQQ's response reaches setData through QqInfoCallback. setData fills the two service text
 * fields and builds spanned text whose click spans dismiss the dialog and call toQQ. toQQ pulls a
 * number out of the tapped line and opens a QQ chat if the client is installed, otherwise it shows
 * a toast.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.QQInfo;
import com.telteria.live.utils.AppUtils;
import com.telteria.live.utils.SpanUtils;

import unnamed.RetrofitClient;

/**
 * QQ 客服联系方式弹窗
 */
public class QqServiceDialog extends BaseDialog {
    private TextView contentView;

    Context hostContext;

    /**
     * Package-private so the click spans read the current value at tap time; both stay empty until
     * a response with entries arrives.
     */
    String firstServiceText = "";
    String secondServiceText = "";

    public QqServiceDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_third);
        hostContext = context;
        contentView = findViewById(R.id.dialog_content);
        getQQ();
    }

    public void getQQ(){
        RetrofitClient
                .getInstance()
                .create(LiveApiService.class)
                .getUserConfigHelp()
                .compose(RxTransformers.bindToLifecycle(hostContext))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new QqInfoCallback(this));
    }

    final void setData(QQInfo qqInfoEntity){
        // A null response or an empty list leaves both lines empty. The loop reads every entry,
        // but only indexes 0 and 1 are used. Each line is built from the prefix, the service name,
        // "QQ:" and the number.
        if(null!=qqInfoEntity && qqInfoEntity.getQQ().size()>0){
            for (int i = 0; i < qqInfoEntity.getQQ().size(); i++) {
                if(i==0){
                    firstServiceText = "客服专员"+qqInfoEntity.getQQ().get(i).getServiceName()+"QQ:"+qqInfoEntity.getQQ().get(i).getServiceQQ();
                }else if(i==1){
                    secondServiceText = "客服专员"+qqInfoEntity.getQQ().get(i).getServiceName()+"QQ:"+qqInfoEntity.getQQ().get(i).getServiceQQ();
                }
            }
        }



        SpanUtils spanUtils = new SpanUtils().append("第三方商务合作请联系\n\n")
                .append(firstServiceText + "\n\n")
                .setClickSpan(new FirstQqClickSpan(this))
                .append(secondServiceText + "\n")
                .setClickSpan(new SecondQqClickSpan(this));

        contentView.setHighlightColor(ContextCompat.getColor(hostContext,R.color.transparent));
        contentView.setText(spanUtils.create());
        // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent highlight
        // set above hides the tap highlight.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

    }


    final void toQQ(String serviceQQ) {
        // The number is extracted from the whole display line; if none is found, nothing happens.
        String numberPoint = StringUtils.getNumberPoint(serviceQQ);
        if(!StringUtils.isNullString(numberPoint)){
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + numberPoint;
            //跳转到qq去聊天
            boolean isInstall = AppUtils.isAvilible(hostContext, "com.tencent.mobileqq");

            if (isInstall) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                hostContext.startActivity(intent);
            } else {
                ToastUtils.showShort("请安装QQ客户端");
            }
        }
    }


}
