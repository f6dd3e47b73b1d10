/*
 * Declares the presenter half of the MVP contract: a presenter collects Rx disposables through
 * addDisposable, so that release can free them along with its model.
 */
package com.rensanex.framework.mvp;

import io.reactivex.disposables.Disposable;

/**
 * <p>MVP基类Contract接口包装</p>
 */
public interface IBaseContract {

    interface Presenter {

        /**
         * 添加一个disposable，当前presenter销毁的时候，会自动解绑
         */
        void addDisposable(Disposable subscription);

        /**
         * presenter 释放内存，其中包括presenter持有的具体的model，以及presenter中持有的rx相关内容
         */
        void release();

    }

}
