/*
 * Defines the MVP contract for a version check and for loading SiteDictionary entries. The model
 * returns a Disposable for each. The view declares a callback only for the CheckVersion result and
 * none for the SiteDictionary list.
 */
package com.rensaNex.view.contract;

import com.rensaNex.db.entity.SiteDictionary;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.network.CheckVersion;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface IActivityMainContract {

    interface View {
        void onGetVersionInfo(boolean isSuccess, CheckVersion result, String msg);
    }

    interface Model extends IBaseModel {
        Disposable getVersionInfo(ModelCallBack<CheckVersion> callBack);

        Disposable getSiteDictionaryList(ModelCallBack<List<SiteDictionary>> callBack);
    }

    interface Presenter extends IBaseContract.Presenter {
        void getVersionInfo();

        void getSiteDictionary();
    }

}
