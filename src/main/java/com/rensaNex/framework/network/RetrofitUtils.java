/*
 * Static helpers for Retrofit networking. createService builds a Retrofit service backed by a
 * fresh OkHttpClient with Gson conversion and RxJava2 call adapters. checkConnected and check wrap
 * Observables so that offline state, null bodies and unsuccessful BaseResult replies arrive
 * downstream as errors. NetworkUnAvailableThrowable, ContentGetFailThrowable or a plain Throwable
 * carrying the server message is emitted. The two create helpers build text/plain request bodies
 * and multipart forms of fields plus image files. Nothing is cached between calls; every
 * createService call builds a new client.
 */
package com.rensanex.framework.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *   <p>retrofit 请求相关工具</p>
 */
public class RetrofitUtils {

    private static final String MULTIPART_FORM_DATA = "multipart/form-data";

    /**
     * Uses only the logging interceptor. Retrofit.Builder rejects a url that cannot be parsed, and
     * needs the base url to end with a slash when it has path segments.
     */
    public static <S> S createService(Class<S> serviceClass, String url) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(getLogInterceptor()).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * BASIC level logs only the request and response lines, with no headers or bodies, so payloads
     * never reach the log.
     */
    private static Interceptor getLogInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }

    /**
     * The logging interceptor is added before the caller's interceptors. Application interceptors
     * run in the order they are added, so the log shows the request before the caller's
     * interceptors alter it.
     */
    public static <S> S createService(Class<S> serviceClass, String url, Interceptor... interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(getLogInterceptor());
        // A call with no extra interceptors passes an empty array. The null check covers an
        // explicit null argument.
        if (interceptor != null) {
            for (Interceptor anInterceptor : interceptor) {
                builder.addInterceptor(anInterceptor);
            }
        }
        OkHttpClient okHttpClient = builder.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    private static final String TEXT_PLAIN = "text/plain";

    /**
     * 创建RequestBody
     */
    public static RequestBody create(String name) {
        // Wraps a plain string as a text/plain body, for example as a form part of a multipart
        // Retrofit call.
        return RequestBody.create(MediaType.parse(TEXT_PLAIN), name);
    }

    /**
     * 检查网络连接，无网络时返回错误
     */
    public static <T> Observable<T> checkConnected(final Context context, final Observable<T> ob) {
        // isConnected runs right away, when checkConnected is called, not on subscribe. A
        // re-subscription reuses that one snapshot of connectivity.
        return Observable.just(isConnected(context)).flatMap(isConnected -> {
            if (!isConnected) {
                return Observable.error(new NetworkUnAvailableThrowable());
            }
            return ob;
        });
    }

    public static boolean isConnected(Context context) {
        // A missing ConnectivityManager and a missing active network both count as offline, so the
        // method returns false.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                return info.isConnected();
            }
        }
        return false;
    }

    /**
     * 检测返回，从这里面统一处理成功失败
     */
    public static <T extends BaseResult> ObservableTransformer<T, T> check() {
        // Meant for use with compose(). A successful result passes through unchanged, and every
        // other case ends the stream with an error.
        return observable -> observable.flatMap(result -> {
            if (result == null) {
                return Observable.error(new ContentGetFailThrowable());
            } else if (result.isSuccess()) {
                return Observable.just(result);
            } else {
                // The server's message becomes the error text, so a FilterThrowable downstream
                // falls back to it.
                return Observable.error(new Throwable(result.getMsg()));
            }
        });
    }

    /**
     * Both params and picPaths must be non-null, because the loops dereference them. Form fields
     * come first, then every existing file as a "pic" part.
     */
    public static MultipartBody createMultipartBody(Map<String, String> params, List<String> picPaths) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }
        if (picPaths.size() > 0) {
            for (String path : picPaths) {
                File file = new File(path);
                // Paths whose file does not exist are skipped without an error, so the form can
                // carry fewer pictures than paths.
                if (file.exists()) {
                    String name = file.getName();
                    // Example: "img01.cnt" is sent as "img01.cnt.jpg". Any other name is sent as
                    // it stands.
                    if (name.endsWith(".cnt")) {
                        name = name + ".jpg";
                    }
                    RequestBody image = RequestBody.create(MediaType.parse("image/png"), file);
                    builder.addFormDataPart("pic", name, image);
                }
            }
        }
        return builder.build();
    }

}
