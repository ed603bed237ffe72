/*
 * Publishes a horse honor response to MyCurrencyModel twice: into the horseHonor field for data
 * binding and through horseHonorInfo.setValue for its observers. Errors only show a toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.HorseHonorEntity;

class HorseHonorCallback extends ResponseObserver<HorseHonorEntity> {

    private final MyCurrencyModel model;

    HorseHonorCallback(MyCurrencyModel model) {
        this.model = model;
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }

    @Override
    public void onResult(HorseHonorEntity o) {
        model.horseHonor.set(o);
        model.horseHonorInfo.setValue(o);
    }
}
