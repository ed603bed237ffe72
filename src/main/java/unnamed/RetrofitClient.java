package unnamed;

import android.text.TextUtils;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.utils.AppConstants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services (LiveApiService) of the app: Gson bodies, RxJava2 observables.
 * The base URL is AppConstants.getBaseUrl(): the system property telteria.api.url, by default the
 * backend stand-in at http://127.0.0.1:8086/. Each request carries the stored login token (the
 * "token" setting) in the "token" header while one is stored, and the last repeat code (the
 * "repeat" setting, stored just before a payment-like call) in the "repeat" header.
 */
public class RetrofitClient {

    /** Bus token: the login has expired; open screens ask the user to log in again. */
    public static final String TOKEN_LOGIN = "retrofit_client_login";
    /** Bus token: close any open log-in-again prompt. */
    public static final String TOKEN_LOGIN_DISMISS = "retrofit_client_login_dismiss";

    private static final int DEFAULT_TIMEOUT = 20;

    private static volatile RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient(AppConstants.getBaseUrl());
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Called when the server rejects the token: true tells the open screens to ask for a new login
     * (see BaseActivity), false closes that prompt.
     */
    public void startActivity(boolean login) {
        EventBus2.getDefault().sendNoMsg(login ? TOKEN_LOGIN : TOKEN_LOGIN_DISMISS);
    }

    /**
     * Adds the stored token and repeat code to every request.
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = SpUtils.getInstance().getString("token");
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("token", token).build();
            }
            String repeat = SpUtils.getInstance().getString("repeat");
            if (!TextUtils.isEmpty(repeat)) {
                request = request.newBuilder().header("repeat", repeat).build();
            }
            return chain.proceed(request);
        }
    }
}
