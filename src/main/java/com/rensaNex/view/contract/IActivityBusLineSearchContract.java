/*
 * Declares View, Model and Presenter roles that add no methods of their own.
 */
package com.rensaNex.view.contract;

import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

public interface IActivityBusLineSearchContract {


    interface View {

    }

    interface Model extends IBaseModel {

    }

    interface Presenter extends IBaseContract.Presenter {

    }

}
