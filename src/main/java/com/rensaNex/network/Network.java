/*
 * Holds one shared set of Retrofit service proxies, each pointed at a base URL taken from a system
 * property with a fallback, and offers RxJava helpers to chain around those calls. A request can
 * be wrapped by the two-argument checkNetwork, which tests connectivity and fetches a token first
 * when none is cached. Its reply can then pass through a transformer such as check, which turns a
 * server-side failure into an error signal instead of a normal item.
 */
package com.rensaNex.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.rensaNex.network.apis.Apis;
import com.rensaNex.network.apis.ApisVersion;
import com.rensaNex.network.apis.BusQueryApis;
import com.rensanex.framework.network.BaseEntity;
import com.rensanex.framework.network.ContentGetFailThrowable;
import com.rensanex.framework.network.RetrofitUtils;
import com.rensanex.framework.network.TokenInvalidException;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import org.apache.commons.lang.StringUtils;

public class Network {

    private Apis apis;
    private ApisVersion apisVersion;
    private BusQueryApis busQueryApis;

    /**
     * Private so that only SingletonHolder builds an instance. Each base URL can be overridden
     * with a system property, but the property is read only once, when the first getter call
     * builds the instance, so setting it later has no effect.
     */
    private Network() {
        apis = RetrofitUtils.createService(Apis.class, System.getProperty("rensanex.api.url", "http://203.0.113.10:10086/api/"));
        apisVersion = RetrofitUtils.createService(ApisVersion.class, System.getProperty("rensanex.version.url", "http://203.0.113.10:13390/"));
        busQueryApis = RetrofitUtils.createService(BusQueryApis.class, System.getProperty("rensanex.bus.url", "http://203.0.113.10:13392/"));
    }

    public static Apis getApis() {
        return SingletonHolder.INSTANCE.apis;
    }

    public static ApisVersion getApisVersion() {
        return SingletonHolder.INSTANCE.apisVersion;
    }

    public static BusQueryApis getBusQueryApis() {
        return SingletonHolder.INSTANCE.busQueryApis;
    }

    /**
     * Returns true only when an active network exists and reports itself connected; a missing
     * ConnectivityManager and a missing active network both give false.
     */
    public static boolean isAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isConnected();
            }
        }
        return false;
    }

    /**
     * Checks once, when this method is called, not when the result is subscribed: it either emits
     * true and completes, or signals an error with a user-facing message.
     */
    public static Observable<Boolean> checkNetwork(Context context) {
        if (!isAvailable(context)) {
            return Observable.error(new Throwable("网络不可用"));
        } else {
            return Observable.just(true);
        }
    }

    public static <T> Observable<T> checkNetwork(final Context context, final Observable<T> observable) {
        return Observable.just(isAvailable(context)).flatMap(new Function<Boolean, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(Boolean aBoolean) throws Exception {
                // Connectivity is tested here, when the returned Observable is subscribed. With a
                // token cached, the given observable is returned as is. With a blank token, each
                // token emitted by refreshToken is saved first, and only then is the given
                // observable subscribed.
                if (!isAvailable(context)) {
                    return Observable.error(new Throwable("网络异常,请检查你的网络设置"));
                } else if (StringUtils.isBlank(SharedCacheUtils.getInstance(context).getToken())) {
                    // no token stored yet: fetch and store it first, so the requests built after it carry it
                    return getApis().refreshToken().doOnNext(SharedCacheUtils.getInstance(context)::setToken)
                            .flatMap(token -> observable);
                } else {
                    return observable;
                }
            }
        });
    }

    /**
     * Unwraps BaseEntity replies into their value; on success getValue() must be non-null, since
     * RxJava 2's Observable.just rejects null and the flatMap would then end in an error. Success
     * is tested before token validity, so only a failed reply can raise TokenInvalidException.
     * That lets subscribers tell an expired token apart from other failures, which carry
     * getErrMsg() as their message.
     */
    public static <T> ObservableTransformer<BaseEntity<T>, T> check() {
        return new ObservableTransformer<BaseEntity<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseEntity<T>> upstream) {
                return upstream.flatMap(new Function<BaseEntity<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseEntity<T> entity) {
                        if (entity == null) {
                            return Observable.error(new Throwable("获取内容失败"));
                        } else if (entity.isSuccess()) {
                            return Observable.just(entity.getValue());
                        } else if (entity.isTokenInvalid()) {
                            return Observable.error(new TokenInvalidException());
                        } else {
                            return Observable.error(new Throwable(entity.getErrMsg()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Like check, but it keeps the whole entity and has no token branch, so a token-invalid reply
     * surfaces as a plain Throwable carrying its error message.
     */
    public static <T extends BaseEntity> ObservableTransformer<T, T> checkNullData() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.flatMap(new Function<T, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(T t) {
                        if (t == null) {
                            return Observable.error(new ContentGetFailThrowable());
                        } else if (t.isSuccess()) {
                            return Observable.just(t);
                        } else {
                            return Observable.error(new Throwable(t.getErrMsg()));
                        }

                    }
                });
            }
        };
    }

    /**
     * Passes each item through unchanged; a null item becomes an error with no message.
     */
    public static <T> ObservableTransformer<T, T> nullCheck() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.flatMap(new Function<T, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(T t) {
                        if (t == null) {
                            return Observable.error(new Throwable());
                        } else {
                            return Observable.just(t);
                        }
                    }
                });
            }
        };
    }

    /**
     * Replaces each item with true, whatever it holds; an empty upstream emits nothing, and
     * upstream errors pass through untouched.
     */
    public static <T> ObservableTransformer<T, Boolean> nullableCheck() {
        return new ObservableTransformer<T, Boolean>() {
            @Override
            public ObservableSource<Boolean> apply(Observable<T> upstream) {
                return upstream.flatMap(new Function<T, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(T o) {
                        return Observable.just(true);
                    }
                });
            }
        };
    }


    /**
     * The JVM initializes this holder class once, on the first getter call, so exactly one Network
     * is built lazily and is shared by all three getters.
     */
    private static class SingletonHolder {
        private static final Network INSTANCE = new Network();
    }
}
