/*
 * Declares empty view, presenter and model roles for the more-announcements page.
 */
package com.rensaNex.view.contract;

import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

/**
 * 景区-旅游公告-更多公告
 */
public interface IActivityPublicContract {

    interface View {

    }

    interface Presenter extends IBaseContract.Presenter {

    }

    interface Model extends IBaseModel {

    }
}
