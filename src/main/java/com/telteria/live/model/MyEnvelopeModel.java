/*
 * Backs a wallet screen whose content depends on envelopeInfo.getFormType(). Types 0 to 3 choose
 * the title in initData, and types 0 to 2 also choose the ids sent by the detail, exchange and
 * withdrawal commands. envelopeInfo must be set before initData or any command runs, since each
 * reads it without a null check. conversionTypeCommand records an exchange type in conversionType,
 * and conversion later posts that value with the scaled amount.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.EarnStarAndMoneyBean;
import com.telteria.live.ui.BindAlipayAct;
import com.telteria.live.ui.EarningsDetailsAct;
import com.telteria.live.ui.InviteDatailAct;
import com.telteria.live.ui.LiveFansAct;
import com.telteria.live.ui.LiveManagementAct;
import com.telteria.live.ui.VideoEarningsAct;
import com.telteria.live.ui.WithdrawalDetailAct;
import com.telteria.live.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

/**
 * desc   : 我的红包
 */
public class MyEnvelopeModel extends ToolbarViewModel {

    /**
     * Set only by conversionTypeCommand for formType 0, 1 or 2, and read back by conversion.
     */
    public SingleLiveEvent<Integer> conversionType = new SingleLiveEvent<>();

    public ObservableField<EarnStarAndMoneyBean> envelopeInfo = new ObservableField<>();

    public ObservableField<String> alipayStatus = new ObservableField<>();

    /**
     * Given to AppUtils.star2W when the fans screen opens. It is package-private and never
     * assigned in this class, so it stays null until code in this package fills it.
     */
    Long fansCount;

    // 明细
    public ConditionalAction earningsCommand = new ConditionalAction(() -> {
        if (envelopeInfo.get().getFormType() != 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("earnings", envelopeInfo.get().getFormType());
            startActivity(EarningsDetailsAct.class, bundle);
        }else {
            Bundle bundle = new Bundle();
            bundle.putInt("inviteType",3);
            startActivity(InviteDatailAct.class,bundle);
        }
    });

    // 直播管理
    public ConditionalAction liveManagementCommand = new ConditionalAction(() -> {

        startActivity(LiveManagementAct.class);
    });

    // 粉丝数
    public ConditionalAction fansCommand = new ConditionalAction(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("fansCount", AppUtils.star2W(fansCount));
        startActivity(LiveFansAct.class,bundle);
    });

    // 绑定支付宝
    public ConditionalAction alipayCommand = new ConditionalAction(() -> {
        if (envelopeInfo.get().getIsBindAlipay() != 1){
            startActivity(BindAlipayAct.class);
        }else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("alipayAmount",envelopeInfo.get().getAliPayNumber());
            bundle.putSerializable("realName",envelopeInfo.get().getRealName());
            startActivity(BindAlipayAct.class,bundle);
        }
    });

    // 红包兑换
    public ConditionalAction conversionTypeCommand = new ConditionalAction(view -> {
        if (envelopeInfo.get().getFormType() == 0){
            conversionType.setValue(1); // 视频
        } else if (envelopeInfo.get().getFormType() == 1){
            conversionType.setValue(2); // 直播
        }else if (envelopeInfo.get().getFormType() == 2){
            conversionType.setValue(4); // 公会收益
        }
    });

    // 提现
    public ConditionalAction withdrawalCommand = new ConditionalAction(view -> {
        Bundle bundle = new Bundle();
        if (envelopeInfo.get().getFormType() == 0){
            bundle.putSerializable("withdrawalType", 1);
        }else if (envelopeInfo.get().getFormType() == 1){
            bundle.putSerializable("withdrawalType", 2);
        }else if (envelopeInfo.get().getFormType() == 2){
            bundle.putSerializable("withdrawalType", 4);
        }
        startActivityResult(WithdrawalDetailAct.class,bundle,1);
    });

    //视频收益
    public ConditionalAction videoEarningsCommand = new ConditionalAction(() -> {
        startActivity(VideoEarningsAct.class);
    });

    public MyEnvelopeModel(@NonNull Application application) {
        super(application);
    }

    /** The 支付宝 row's word for the binding that envelopeInfo holds. */
    public void showAlipayStatus() {
        alipayStatus.set(envelopeInfo.get().getIsBindAlipay() == 1 ? "已绑定" : "未绑定");
    }

    /**
     * Updates the Alipay label first, then sets the title by form type. Only formType 1 also
     * fetches the fan count, and an unknown form type leaves the title unchanged.
     */
    public void initData() {
        showAlipayStatus();
        if (envelopeInfo.get().getFormType() == 0){
            setTitleText("视频收益");
        }else if (envelopeInfo.get().getFormType() == 1){
            setTitleText("我的直播");
            fansMemberCount();
        }else if (envelopeInfo.get().getFormType() == 2){
            setTitleText("公会收益");
        }else if (envelopeInfo.get().getFormType() == 3){
            setTitleText("我的红包");
        }
    }

    private void fansMemberCount() {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .fansMemberCountByUserCenter()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new FansMemberCountCallback(this));
    }

    /**
     * The dialog opens on subscribe, and the chosen type is passed to EnvelopeConversionCallback
     * with this model.
     */
    public void getRepeatCode (int conversionType) {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getRepeatCode()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new EnvelopeConversionCallback(this, conversionType));
    }

    /** 收益兑换喜币 */
    public void conversion(int conversionAmount) {
        Map<String, Object> map = new HashMap<>();
        // Sends the type left by conversionTypeCommand, which is null if that command never set
        // it. The amount is scaled by 100, so 12 goes out as 1200.
        map.put("conversionType", conversionType.getValue());
        map.put("conversionMoney", conversionAmount*100);

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // Dismisses a dialog in doFinally without opening one itself, so it pairs with a dialog
        // shown earlier, such as the one from getRepeatCode.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .conversion(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(()->dismissDialog())
                .subscribe(new EnvelopeConversionResultCallback(this));
    }

    /**
     * Loads wallet data into EnvelopeWalletCallback without showing a dialog.
     */
    public void myWallet() {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .myWallet()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new EnvelopeWalletCallback(this));
    }
}
