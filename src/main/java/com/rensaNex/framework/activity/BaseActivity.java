package com.rensanex.framework.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.rensanex.framework.utils.LanguageUtil;
import com.rensanex.framework.utils.SharedCacheUtils;

/**
 * <p>Activity 基类：显示所存语言，onCreate 中依次调用 initDataBinding、initView、initData、initAction</p>
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Every screen's resources follow the language stored in SharedCacheUtils, so a recreate
     * after a language change shows the new one.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachLanguage(newBase, SharedCacheUtils.getInstance(newBase).getLanguage()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
        initView();
        initData();
        initAction();
    }

    /**
     * Sets the content view and keeps its binding.
     */
    protected abstract void initDataBinding();

    /**
     * Sets up views, adapters and dialogs; the binding exists.
     */
    protected abstract void initView();

    /**
     * Creates presenters and starts the first loads.
     */
    protected abstract void initData();

    /**
     * Wires listeners and bus subscriptions.
     */
    protected abstract void initAction();
}
