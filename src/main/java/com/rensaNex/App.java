/*
 * Application subclass that sets up the local database helper when the process starts, before any
 * screen runs.
 */
package com.rensaNex;

import android.app.Application;

import com.rensaNex.db.helper.AppDbHelper;

/**
 * 应用入口：打开本地数据库
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppDbHelper.init(this);
    }
}
