/*
 * Declares empty view and presenter roles for the nearby map page, with no model role.
 */
package com.rensaNex.view.contract;

import com.rensanex.framework.mvp.IBaseContract;

/**
 * 周边
 */
public interface IActivityOtherPlaceMapContract {

    interface View {

    }

    interface Presenter extends IBaseContract.Presenter {

    }
}
