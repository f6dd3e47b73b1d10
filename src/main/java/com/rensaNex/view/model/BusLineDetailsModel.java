/*
 * Fetches real-time vehicle positions for a bus line and turns them into per-station flags for
 * display. queryBusLine and refreshBusLine build the same request and pipeline; the only
 * difference is that queryBusLine holds the result back by delayMillis. Both feed the raw list
 * through filterBusLine. It sorts vehicles into arrived and moving maps keyed by station number,
 * then produces stationCount BusStationInfo entries. Results and error messages reach the callback
 * on the Android main thread.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.BusPostRequestBody;
import com.rensaNex.network.entity.BusRealTimeResult;
import com.rensaNex.view.contract.IActivityBusLineDetailsContract;
import com.rensaNex.view.entity.BusLineArriveInfo;
import com.rensaNex.view.entity.BusStationInfo;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BusLineDetailsModel implements IActivityBusLineDetailsContract.Model {

    private Context context;

    public BusLineDetailsModel(Context context) {
        this.context = context;
    }

    /**
     * 查询实时站点总线路
     */
    @Override
    public Disposable queryBusLine(String busLine, String endStation, int stationCount, long delayMillis, final IBaseModel.ModelCallBack<BusLineArriveInfo> callBack) {
        BusPostRequestBody body = new BusPostRequestBody(busLine, endStation, 0, 0);
        return Network.checkNetwork(context, Network.getBusQueryApis().queryBusRealTime(body))
                .compose(Network.<List<BusRealTimeResult>>nullCheck())
                .flatMap(list->filterBusLine(list, stationCount))
                .subscribeOn(Schedulers.io())
                .delay(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info ->
                        callBack.onSuccess(info)
                        , throwable -> callBack.onFail(throwable.getMessage()));
    }

    @Override
    public Disposable refreshBusLine(String busLine, String endStation, int stationCount, final IBaseModel.ModelCallBack<BusLineArriveInfo> callBack){
        BusPostRequestBody body = new BusPostRequestBody(busLine, endStation, 0, 0);
        return Network.checkNetwork(context, Network.getBusQueryApis().queryBusRealTime(body))
                .compose(Network.<List<BusRealTimeResult>>nullCheck())
                .flatMap(list->filterBusLine(list, stationCount))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> callBack.onSuccess(info)
                        , throwable -> callBack.onFail(throwable.getMessage()));
    }


    /**
     * Records are skipped when last is 0, when last equals total, or when cur is 1. Within each
     * map, a later record with the same station key replaces the earlier one, so at most one
     * vehicle is kept per key.
     */
    private Observable<BusLineArriveInfo> filterBusLine(List<BusRealTimeResult> list, int total){
        BusLineArriveInfo busLineArriveInfo = new BusLineArriveInfo();
        HashMap<Integer, BusRealTimeResult> arrivedMap = new HashMap<>();
        HashMap<Integer, BusRealTimeResult> movingMap = new HashMap<>();
        List<BusStationInfo> stationInfos = new ArrayList<>();
        for (BusRealTimeResult result: list) {
            int cur = result.getCur_station();
            int last = result.getLast_station();
            if(last == 0 || last == total || cur == 1) continue;//过滤无效的车辆数据
            //cur_station 非 0 时记为已到站，否则按上一站记为行驶中
            if(cur!=0){
                arrivedMap.put(cur, result);
            }else {
                movingMap.put(last, result);
            }
        }
        BusStationInfo stationInfo;
        // Arrived flags test the 1-based id i+1, while moving flags test i itself. With total 10,
        // a record with cur 4 and last 3 marks index 3 as arrived. A record with cur 0 and last 5
        // marks index 5 as moving. Keys outside these ranges set no flag but stay in the maps.
        for(int i=0;i<total;i++){
            stationInfo = new BusStationInfo();
            stationInfo.setStationIndex(i);
            int stationId = i+1;
            if(arrivedMap.containsKey(stationId)){
                stationInfo.setArrived(true);
            }
            if(movingMap.containsKey(i)){
                stationInfo.setMoving(true);
            }
            stationInfos.add(stationInfo);
        }
        busLineArriveInfo.setStationInfos(stationInfos);
        busLineArriveInfo.setArrived(arrivedMap);
        busLineArriveInfo.setMoving(movingMap);
        return Observable.just(busLineArriveInfo);
    }

}
