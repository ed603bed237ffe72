/*
 * Backs the withdrawal detail screen. initData sets the title and starts the agreement and
 * cash-check requests. The withdrawal command checks the typed amount against withdrawalInfo and
 * checkCashInfo, then requests a repeat code. alitransfer, package-private and not called in this
 * class, sends the transfer. Each reply goes to a callback built with this model:
 * WithdrawalDetailCheckCallback, AgreementCallback3, WithdrawRepeatCheckCallback or
 * AlitransferCallback.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.WithdrawalBean;
import com.telteria.live.bean.entity.AgreementBean;
import com.telteria.live.bean.entity.checkCashEntity;
import com.telteria.live.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class WithdrawalDetailModel extends ToolbarViewModel {

    public ConditionalAction withdrawalCommand;

    /**
     * withdrawal dereferences both fields with no null check, so withdrawalInfo and the cash-check
     * result in checkCashInfo must be set before the command runs.
     */
    public ObservableField<WithdrawalBean> withdrawalInfo = new ObservableField<>();
    public ObservableField<checkCashEntity> checkCashInfo = new ObservableField<>();

    public SingleLiveEvent<AgreementBean> agreementEvent;

    /**
     * cashType is sent with the cash check; if it is unset when checkCash runs, a null value goes
     * into the request map.
     */
    public ObservableField<Integer> cashType;

    public WithdrawalDetailModel(@NonNull Application application) {
        super(application);
        withdrawalCommand = new ConditionalAction<>(this::withdrawal);
        agreementEvent = new SingleLiveEvent<>();
        cashType = new ObservableField<>();
    }

    /**
     * The agreement and cash-check requests start one after the other without waiting, so their
     * replies can arrive in either order.
     */
    public void initData() {
        setTitleText("收益提现");
        getAgreement();
        checkCash();
    }

    /**
     * Posts cashType as JSON. The chain binds to the lifecycle, switches schedulers and maps
     * errors. It shows the dialog on subscribe and dismisses it in doFinally, which runs on
     * success, error or disposal alike.
     */
    public void checkCash() {
        Map<String, Object> checkCashMap = new HashMap<>();
        checkCashMap.put("cashType", cashType.get());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(checkCashMap));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .checkCash(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(sub -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new WithdrawalDetailCheckCallback(this));
    }

    /**
     * Checks run in order and stop at the first failure with a toast: zero balance, used-up daily
     * limit, empty input, input over the total, input over today's limit, no bound account, family
     * membership, a withdrawal already made today. Only when all pass is getRepeatCode called.
     */
    private void withdrawal() {
        if (checkCashInfo.get().getCurrentAfterTaxMoney() <= 0) {
            ToastUtils.showShort("可提现余额为0");
            return;
        }
        if (checkCashInfo.get().getSurplusCashTotalMoeny() <= 0) {
            ToastUtils.showShort("当天提现额度已用完，请明天再来！");
            return;
        }
        if (StringUtils.isNullString(withdrawalInfo.get().getInputMoney())) {//提现金额是否为空
            ToastUtils.showShort("请输入提现金额");
            return;
        }
        // The input is parsed again for each comparison, in yuan; totalAvailable is in fen (the
        // input is rounded to the fen for it) and availableToday in yuan. With totalAvailable
        // 10000, availableToday 50 and input "60", this check passes and the next one fails.
        if (Math.round(StringUtils.stringToDouble(withdrawalInfo.get().getInputMoney()) * 100) > withdrawalInfo.get().getTotalAvailable()) {
            ToastUtils.showShort("输入金额不能大于总金额");
            return;
        }

        if (StringUtils.stringToDouble(withdrawalInfo.get().getInputMoney()) > withdrawalInfo.get().getAvailableToday()) {
            ToastUtils.showShort("输入金额不能大于今日可提现金额");
            return;
        }
        // An account counts as bound only when alipayStatus is non-zero and the account string is
        // non-empty.
        if (checkCashInfo.get().getAlipayStatus() == 0 || StringUtils.isNullString(checkCashInfo.get().getAlipayCount())) {//是否绑定支付宝
            ToastUtils.showShort("请先绑定支付宝");
            return;
        } else {
            // A checkJoinFamily of 1 blocks the withdrawal, and after that any cashTimes above 0
            // blocks it as well.
            if (checkCashInfo.get().getCheckJoinFamily() == 1) {
                ToastUtils.showShort("已加入公会不能提现，由公会会长分配");
                return;
            } else {
                if (checkCashInfo.get().getCashTimes() > 0) {
                    ToastUtils.showShort("每天只能提现一次");
                    return;
                } else {
                    getRepeatCode();
                }
            }

        }


    }

    /**
     * This chain has no doFinally, so nothing here dismisses the dialog it shows on subscribe;
     * closing it is left to WithdrawRepeatCheckCallback or what it calls.
     */
    public void getRepeatCode() {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getRepeatCode()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(sub -> showDialog())
                .subscribe(new WithdrawRepeatCheckCallback(this));
    }

    /**
     * The amount is the input parsed to a double in yuan, not scaled to fen: input "12.5" is sent
     * as 12.5. cashType comes from withdrawalInfo, not from this model's cashType field. The
     * dialog is shown on subscribe and dismissed in doFinally.
     */
    final void alitransfer() {
        Map<String, Object> map = new HashMap<>();
        map.put("amount", StringUtils.stringToDouble(withdrawalInfo.get().getInputMoney()));
        map.put("remark", "支付宝提现");
        map.put("cashType", withdrawalInfo.get().getCashType());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .alitransfer(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(sub -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new AlitransferCallback(this));
    }

    /**
     * Requests the agreement identified by AppConstants.WITHDRAWAL_AGREEMENT_CODE, and the reply
     * goes to AgreementCallback3. The dialog handling matches checkCash.
     */
    public void getAgreement() {
        Map<String, Object> agreementMap = new HashMap<>();
        agreementMap.put("code", AppConstants.WITHDRAWAL_AGREEMENT_CODE);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(agreementMap));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getAgreement(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(sub -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new AgreementCallback3(this));
    }

}
