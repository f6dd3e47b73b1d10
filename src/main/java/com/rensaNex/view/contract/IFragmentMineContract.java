/*
 * Declares an empty Presenter and View pair, with no Model, for the mine screen.
 */
package com.rensaNex.view.contract;

import com.rensanex.framework.mvp.IBaseContract;

public interface IFragmentMineContract {

    interface Presenter extends IBaseContract.Presenter {

    }

    interface View {

    }
}
