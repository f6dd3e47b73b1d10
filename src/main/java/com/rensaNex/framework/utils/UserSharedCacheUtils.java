/*
 * Keeps the logged-in user's profile in a private SharedPreferences file through one shared
 * instance. setUserInfo writes every field and marks the user as logged in, the getters read the
 * fields back with empty-string, 0 or false defaults when nothing is stored, and loginOutUser
 * empties the file. The preferences handle is static, so every instance reads the file opened by
 * the last constructor call.
 */
package com.rensanex.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSharedCacheUtils {
    private static UserSharedCacheUtils instance;
    private static SharedPreferences shared;
    private static final Object syncLock = new Object();

    /**
     * Assigns the static field, so building a new instance also changes the preferences that
     * existing instances read.
     */
    public UserSharedCacheUtils(Context context) {
        shared = context.getSharedPreferences(User.SharedName, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call creates the instance, and later calls return it and ignore the context
     * they pass.
     */
    public static UserSharedCacheUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (syncLock) {
                instance = new UserSharedCacheUtils(context);
            }
        }
        return instance;
    }

    /**
     * Each value gets its own editor and apply call, so the six writes reach disk asynchronously.
     */
    public void setUserInfo(String id, String account, String true_name, int sex, String user_face) {
        shared.edit().putString(User.id, id).apply();
        shared.edit().putString(User.account, account).apply();
        shared.edit().putString(User.true_name, true_name).apply();
        shared.edit().putString(User.user_face, user_face).apply();
        shared.edit().putInt(User.sex, sex).apply();
        shared.edit().putBoolean(User.isLogin, true).apply();
    }

    public String getUserId() {
        // Returns an empty string when no id is stored, for example after loginOutUser.
        return shared.getString(User.id, "");
    }

    public String getUserAccount() {
        return shared.getString(User.account, "");
    }

    public String getUserTrueName() {
        return shared.getString(User.true_name, "");
    }

    public int getUserSex() {
        return shared.getInt(User.sex, 0);
    }

    public String getUserFace() {
        return shared.getString(User.user_face, "");
    }

    public boolean isLogin() {
        // False until setUserInfo has run, and false again after loginOutUser.
        return shared.getBoolean(User.isLogin, false);
    }

    public void loginOutUser() {
        // Clearing removes every key, isLogin included, so each getter then falls back to its
        // default.
        shared.edit().clear().apply();
    }

    /**
     * SharedName names the preferences file, and the other constants are the keys inside it.
     */
    public static class User {
        public static final String SharedName = "AppUser";
        public static final String id = "id";
        public static final String account = "account";
        public static final String true_name = "true_name";
        public static final String sex = "sex";
        public static final String user_face = "user_face";
        public static final String isLogin = "isLogin";
    }
}
