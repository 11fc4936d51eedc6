package com.ixmerel.cp.net.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.utils.SharePreferenceUtils;

import java.lang.reflect.ParameterizedType;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * One Retrofit client for the api interface T. It is built on first use with the token stored at
 * that moment (sent as the "Authorization" header) and kept until clear(), which callers use
 * after a login so the next request carries the new token. Callbacks run on the main thread.
 * <p>
 * The base URL is the system property {@link #BASE_URL_PROPERTY} when set (e.g. the loopback
 * backend), else {@link #getDefaultBaseUrl()}; a changed property rebuilds the client.
 */
public abstract class BaseNet<T> {

    public static final String BASE_URL_PROPERTY = "cp.baseUrl";
    public static final String TOKEN_HEADER = "Authorization";

    /**
     * Each callback is posted to the main looper, so listeners may touch views directly.
     */
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private T api;
    private String apiBaseUrl;

    public abstract String getDefaultBaseUrl();

    public String getBaseUrl() {
        // The property is read on every getApi(), so changing it at runtime takes effect on the
        // next request.
        return System.getProperty(BASE_URL_PROPERTY, getDefaultBaseUrl());
    }

    @SuppressWarnings("unchecked")
    public synchronized T getApi() {
        String baseUrl = getBaseUrl();
        // Rebuilds on first use, after clear(), or when the base URL differs from the one the
        // client was built for.
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            addHttpConfig(builder);
            // T is read from the direct superclass, so a subclass must extend BaseNet<SomeApi>
            // directly with a concrete type; a deeper or generic subclass fails this cast.
            Class<T> apiClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // Retrofit rejects a base URL whose path does not end in "/".
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(builder.build())
                    .callbackExecutor(MAIN_THREAD)
                    .build()
                    .create(apiClass);
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    /** Drops the client; the next getApi() builds a new one with the token stored then. */
    public synchronized void clear() {
        api = null;
    }

    /** Timeouts and the token header; subclasses may add more. */
    public void addHttpConfig(OkHttpClient.Builder builder) {
        builder.connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS);
        // The token is captured when the client is built; a new token reaches requests only after
        // clear().
        final String token = MyApplication.getInstance() == null ? null : SharePreferenceUtils.getToken(MyApplication.getInstance());
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any Authorization header the request already had.
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header(TOKEN_HEADER, token).build()));
        }
    }
}
