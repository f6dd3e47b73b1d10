/*
 * Defines the MVP contract for a list of HighQualityStrategtResult items. getLevelFirst takes no
 * arguments, and the model returns a Disposable. The view gets the list after a success flag and
 * message.
 */
package com.rensaNex.view.contract;

import com.rensaNex.view.entity.HighQualityStrategtResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface IActivityHighQualStrategyContract {

    interface View {
        void onGetLevelFirst(boolean isSuccess, String msg, List<HighQualityStrategtResult> results);
    }

    interface Model extends IBaseModel {
        Disposable getLevelFirst(ModelCallBack<List<HighQualityStrategtResult>> callBack);
    }

    interface Presenter extends IBaseContract.Presenter {

        void getLevelFirst();
    }

}
