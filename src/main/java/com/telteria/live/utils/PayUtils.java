package com.telteria.live.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.PayEvent;
import com.telteria.live.bean.entity.PayinfoEntity;
import com.telteria.live.pay.PayStandIn;
import com.telteria.live.pay.WechatStandIn;

import org.greenrobot.eventbus.EventBus;

/**
 * Starts a payment for an order the server has prepared. Neither pay client can be had in this
 * build, so both go to the pay stand-in (stubs/java, com.telteria.live.pay), which answers unpaid
 * unless a test has let the payment through. A paid order arrives as a PayEvent on the EventBus:
 * 900 from Alipay here, 800 from WXPayEntryActivity for WeChat.
 */
public class PayUtils {

    /** The WeChat app's side of the WeChat SDK: the stand-in that plays it. */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WechatStandIn(context);
    }

    /** Alipay with the server's order string; an unpaid order only tells the user. */
    public static void doAliPay(Activity activity, String orderInfo) {
        String orderNo = Uri.parse("?" + orderInfo).getQueryParameter("out_trade_no");
        PayStandIn.pay("orderNo", orderNo == null ? "" : orderNo, paid -> {
            if (paid) {
                PayEvent payEvent = new PayEvent();
                payEvent.setMsgWhat(900);
                payEvent.setMsg("支付成功");
                EventBus.getDefault().post(payEvent);
            } else {
                ToastUtils.showShort("支付未完成");
            }
        });
    }

    /**
     * WeChat Pay with the prepared order fields. Tells the user when WeChat is missing or the
     * request could not be handed to it.
     */
    public static void doWechatPay(Activity activity, PayinfoEntity payinfo) {
        String appId = TextUtils.isEmpty(payinfo.getAppId())
                ? AppConstants.getStringAppId("WxAppId") : payinfo.getAppId();
        IWXAPI api = createWXAPI(activity, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信客户端");
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = payinfo.getPartnerId();
        req.prepayId = payinfo.getPrepayId();
        req.packageValue = payinfo.getPackageValue();
        req.nonceStr = payinfo.getNonceStr();
        req.timeStamp = payinfo.getTimeStamp();
        req.sign = payinfo.getSign();
        if (!api.sendReq(req)) {
            ToastUtils.showShort("微信支付启动失败，订单未支付");
        }
    }
}
