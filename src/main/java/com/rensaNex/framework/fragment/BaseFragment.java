package com.rensanex.framework.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p>Fragment 基类：onCreateView 中加载 getLayoutId，再依次调用 initDataBinding、initView、initData、initAction</p>
 */
public abstract class BaseFragment extends Fragment {

    private View rootView;

    /**
     * The view is built once per fragment instance. When a pager asks again after destroying the
     * view, the same view is handed back, so the hooks do not run twice and no data reloads.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            initDataBinding(rootView);
            initView();
            initData();
            initAction();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Binds the inflated root view.
     */
    protected abstract void initDataBinding(View rootView);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initAction();
}
