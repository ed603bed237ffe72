package com.telteria.live.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.PayinfoEntity;

/**
 * Starts a payment for an order the server has prepared. Results arrive as a PayEvent on the
 * EventBus (WeChat: from WXPayEntryActivity); a payment that cannot be started posts nothing, so
 * the order stays unpaid.
 */
public class PayUtils {

    /**
     * Alipay. This build has no Alipay client SDK, so the payment cannot be made: the user is told
     * and the order stays unpaid.
     */
    public static void doAliPay(Activity activity, String orderInfo) {
        ToastUtils.showShort("暂不支持支付宝支付，订单未支付");
    }

    /**
     * WeChat Pay with the prepared order fields. Tells the user when WeChat is missing or the
     * request could not be handed to it.
     */
    public static void doWechatPay(Activity activity, PayinfoEntity payinfo) {
        String appId = TextUtils.isEmpty(payinfo.getAppId())
                ? AppConstants.getStringAppId("WxAppId") : payinfo.getAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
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
