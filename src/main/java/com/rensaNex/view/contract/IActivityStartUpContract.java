/*
 * Declares empty view, presenter and model roles for the startup page.
 */
package com.rensaNex.view.contract;

import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

/**
 * 启动页
 */
public interface IActivityStartUpContract {

    interface View {

    }

    interface Presenter extends IBaseContract.Presenter {

    }

    interface Model extends IBaseModel {

    }
}
