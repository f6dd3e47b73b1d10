/*
 * Declares the roles for loading the user's message list. It reaches the view as a list of
 * UserNewMsgResult.DataBean with a success flag and a message.
 */
package com.rensaNex.view.contract;

import com.rensaNex.network.entity.UserNewMsgResult;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 消息列表
 */
public interface IActivityMineMsgListContract {

    interface View {
        void onGetMsgList(boolean success, String message, List<UserNewMsgResult.DataBean> list);
    }

    interface Presenter extends IBaseContract.Presenter {
        /**
         * Spelled getMsgLsit, unlike the Model's getMsgList, so implementations must use each name
         * as declared.
         */
        void getMsgLsit();
    }

    interface Model extends IBaseModel {
        Disposable getMsgList(ModelCallBack<List<UserNewMsgResult.DataBean>> callBack);
    }
}
