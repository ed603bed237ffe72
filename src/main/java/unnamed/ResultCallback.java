package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telteria.live.baseutilslib.http.BaseResponse;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request that hands the whole reply, read as T, to onSuccess. T is the type
 * argument of the subclass (e.g. {@code new ResultCallback<LikeVideoResult>() {...}}); the reply
 * is mapped to it through its JSON form. A reply whose code is not OK, or a failed request, goes
 * to onError(String) instead.
 */
public abstract class ResultCallback<T> implements Observer<Object> {

    private static final Gson GSON = new Gson();

    private final boolean showError;

    public ResultCallback() {
        this(false);
    }

    /**
     * @param showError whether the default onError(String) shows the message as a toast
     */
    public ResultCallback(boolean showError) {
        this.showError = showError;
    }

    protected abstract void onSuccess(T result);

    /**
     * Shows the message as a toast when this callback was made with showError.
     */
    protected void onError(String errorMessage) {
        if (showError) {
            ToastUtils.showShortSafe(errorMessage);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        if (response instanceof BaseResponse && !((BaseResponse) response).isOk()) {
            onError(((BaseResponse) response).getMsg());
            return;
        }
        T result;
        try {
            result = GSON.fromJson(GSON.toJson(response), TypeToken.get(resultType()).getType());
        } catch (RuntimeException e) {
            onError(e.getMessage());
            return;
        }
        onSuccess(result);
    }

    /**
     * A failed request; the exception transformer has turned it into a ResponseThrowable.
     */
    @Override
    public void onError(Throwable e) {
        onError(e instanceof RxTransformers.ResponseThrowable
                ? ((RxTransformers.ResponseThrowable) e).message : e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    private Type resultType() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
