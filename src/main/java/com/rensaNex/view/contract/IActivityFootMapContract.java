/*
 * Defines the MVP contract for drawing footprints on a Baidu map. The presenter takes FootRecord
 * lists, plus BitmapDescriptor icons for the points. The view receives OverlayOptions or LatLng
 * lists with a success flag. The model declares no methods.
 */
package com.rensaNex.view.contract;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.rensaNex.network.entity.FootRecord;
import com.rensanex.framework.mvp.IBaseContract;
import com.rensanex.framework.mvp.IBaseModel;

import java.util.List;

public interface IActivityFootMapContract {


    interface View {

        void onGetMapPoints(boolean isSuccess, List<OverlayOptions> optionsList);

        void onGetMapLine(boolean isSuccess, List<LatLng> latLngList);
    }

    interface Model extends IBaseModel {

    }

    interface Presenter extends IBaseContract.Presenter {

        void getMapPoints(List<FootRecord> footRecords, List<BitmapDescriptor> descriptors);

        void getMapLine(List<FootRecord> footRecordList);
    }

}
