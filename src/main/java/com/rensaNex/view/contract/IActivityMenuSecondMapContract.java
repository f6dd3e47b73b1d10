/*
 * Declares the roles for the second-level map page, which covers route lines, scenic areas, routes
 * and voice clips. Area and route lists are keyed by an adCode. Areas reach the view already as
 * Baidu map OverlayOptions rather than as area entities. Each model call returns an RxJava
 * Disposable that can be disposed to drop the pending request.
 */
package com.rensaNex.view.contract;

import com.baidu.mapapi.map.OverlayOptions;
import com.rensaNex.network.entity.RoutesInfo;
import com.rensaNex.network.entity.ScenicVoice;
import com.rensaNex.view.entity.RouteLine;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 二级地图页面
 */
public interface IActivityMenuSecondMapContract {

    interface View {
        /**
         * Unlike the other callbacks here, this one carries no message.
         */
        void onGetRouteLine(boolean success, RouteLine routeLine);

        void onGetScenicAreaList(boolean success, List<OverlayOptions> optionsList, String message);

        void onGetScenicRoutes(boolean success, List<RoutesInfo> list, String message);

        // 旅游童谣或语音
        void onGetScenicVoice(boolean success, List<ScenicVoice> list, String msg);
    }

    interface Presenter extends IBaseContract.Presenter {

        /**
         * Has no matching Model method, so this contract declares no Disposable for producing the
         * RouteLine.
         */
        void getRouteLine(RoutesInfo routesInfo);

        void getScenicAreaList(String adCode);

        void getScenicRoutes(String adCode);

        // 获取旅游语音或旅游童谣
        void getScenicVoice(String type);

    }

    interface Model extends IBaseModel {

        Disposable getScenicAreaList(String adCode, ModelCallBack<List<OverlayOptions>> callBack);

        Disposable getScenicRoutes(String adCode, ModelCallBack<List<RoutesInfo>> callBack);

        // 获取旅游语音或旅游童谣
        Disposable getScenicVoice(String type, ModelCallBack<List<ScenicVoice>> callBack);
    }
}
