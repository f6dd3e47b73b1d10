/*
 * Declares View and Presenter roles with no methods and no Model.
 */
package com.rensaNex.view.contract;

import com.rensanex.framework.mvp.IBaseContract;

public interface IActivityAlbumContract {

    interface View {

    }

    interface Presenter extends IBaseContract.Presenter {

    }

}
