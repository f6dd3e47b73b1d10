package com.rensanex.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <p>应用缓存：token 和语言设置</p>
 */
public class SharedCacheUtils {
    private static SharedCacheUtils instance;
    private static SharedPreferences shared;
    private static final Object syncLock = new Object();

    public SharedCacheUtils(Context context) {
        shared = context.getSharedPreferences(Cache.SharedName, Context.MODE_PRIVATE);
    }

    /**
     * The first Context passed builds the instance; later calls reuse it.
     */
    public static SharedCacheUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (syncLock) {
                if (instance == null) {
                    instance = new SharedCacheUtils(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Null until a token has been stored.
     */
    public String getToken() {
        return shared.getString(Cache.token, null);
    }

    public void setToken(String token) {
        shared.edit().putString(Cache.token, token).apply();
    }

    /**
     * The language sent in queries: "chinese" (the default) or "english".
     */
    public String getLanguageParams() {
        return shared.getString(Cache.languageParams, "chinese");
    }

    public void setLanguageParams(String languageParams) {
        shared.edit().putString(Cache.languageParams, languageParams).apply();
    }

    /**
     * The interface language code (see LanguageType), Chinese by default.
     */
    public String getLanguage() {
        return shared.getString(Cache.language, LanguageType.CHINESE.getLanguage());
    }

    /**
     * Written with commit, so an activity recreated right after reads the new value.
     */
    public void setLanguage(String language) {
        shared.edit().putString(Cache.language, language).commit();
    }

    /**
     * Keys in the preference file.
     */
    public static class Cache {
        public static final String SharedName = "AppCache";
        public static final String token = "token";
        public static final String languageParams = "language_params";
        public static final String language = "language";
    }
}
