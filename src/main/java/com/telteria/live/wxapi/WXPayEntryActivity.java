/*
 * Receives WeChat payment results: each created or re-delivered intent is handed to the WeChat
 * API, which calls back onResp on this activity. A successful pay response is posted as a PayEvent
 * on the default EventBus for other components to handle. Known error codes only show a short
 * toast, and the activity then closes either way.
 */
package com.telteria.live.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.PayEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created once in onCreate and reused by onNewIntent to parse later intents.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent rather than the one that started the
        // activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: WeChat pay response
        if (resp.getType() == 5) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                PayEvent payEvent = new PayEvent();
                payEvent.setMsgWhat(800);
                payEvent.setMsg("付款成功");
                payEvent.setMsgCode(resp.errCode);
                EventBus.getDefault().post(payEvent);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                ToastUtils.showShort("一般错误，请重新尝试");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showShort("支付取消，请重新尝试");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_SENT_FAILED) {
                ToastUtils.showShort("发送失败，请重新尝试");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                ToastUtils.showShort("认证被否决，请重新尝试");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_UNSUPPORT) {
                ToastUtils.showShort("不支持错误，请重新尝试");
            }
            // Runs for every pay response, so error codes not matched above close the activity
            // with no toast; other response types leave it open.
            finish();
        }
    }
}
