/*
 * Declares empty view, presenter and model roles for the address search page.
 */
package com.rensaNex.view.contract;

import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

/**
 * 地址搜索
 */
public interface IActivityPlaceSearchContract {

    interface View {

    }

    interface Presenter extends IBaseContract.Presenter {

    }

    interface Model extends IBaseModel {

    }
}
