/*
 * Generic callback through which a model reports either typed data or an error message string.
 */
package com.rensanex.framework.mvp;

/**
 * <p>Mvp 基类model接口包装</p>
 */
public interface IBaseModel {

    interface ModelCallBack<T> {

        void onSuccess(T data);

        void onFail(String error);
    }

}
