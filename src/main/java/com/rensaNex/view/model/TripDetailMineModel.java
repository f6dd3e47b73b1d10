/*
 * Loads one of the user's trip footprints and can delete one. getTripDetails fetches the
 * footprint, and convertFootRecord parses its JSON route into per-stop trip contents with day
 * numbers and groups the stop titles into per-day overviews. Both steps run on the io scheduler,
 * and the result reaches the callback on the main thread. The author name and icon come from the
 * local user cache, not from the response. deleteTripFoot sends the token and the footprint id,
 * and reports the server's string or the error message.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensaNex.network.Network;
import com.rensaNex.network.entity.DeleteTripFootRequestBody;
import com.rensaNex.network.entity.FootDetailsInfo;
import com.rensaNex.network.entity.FootMarkDetailsResult;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.TripContent;
import com.rensaNex.network.entity.TripDetailsInfo;
import com.rensaNex.network.entity.TripOverviewsInfo;
import com.rensaNex.view.contract.ITripDetailMineContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;
import com.rensanex.framework.utils.UserSharedCacheUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TripDetailMineModel implements ITripDetailMineContract.Model {

    private Context context;

    public TripDetailMineModel(Context context){
        this.context = context;
    }

    @Override
    public Disposable getTripDetails(String foot_id, IBaseModel.ModelCallBack<TripDetailsInfo> callBack) {

        PostRequestBody requestBody = new PostRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        requestBody.setDisplay_fields("id,image,title,user_id,create_time,short_content,b_content,remark,like_count,review_count,state");
        requestBody.setPkid(foot_id);

        Consumer<TripDetailsInfo> onSuccess = result-> callBack.onSuccess(result);

        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().getFootDetails(requestBody))
                .compose(Network.nullCheck())
                .flatMap(this::convertFootRecord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    private Observable<TripDetailsInfo> convertFootRecord(FootMarkDetailsResult result){
        FootDetailsInfo footDetailsInfo = result.getData();
        List<FootRecord> footRecord;
        Gson gson = new Gson();
        Type listType = new TypeToken<List<FootRecord>>(){}.getType();
        // b_content holds a JSON array of FootRecord. It is parsed here and also copied unchanged
        // into the result below.
        footRecord = gson.fromJson(footDetailsInfo.getB_content(), listType);
        footDetailsInfo.setFootRecords(footRecord);

        TripDetailsInfo tripDetailsInfo = new TripDetailsInfo();
        tripDetailsInfo.setId(footDetailsInfo.getId());
        // The author name and icon are the current user's cached account and face; the response's
        // user_id is not used.
        tripDetailsInfo.setAuther(UserSharedCacheUtils.getInstance(context).getUserAccount());
        tripDetailsInfo.setAuther_icon(UserSharedCacheUtils.getInstance(context).getUserFace());
        tripDetailsInfo.setB_content(footDetailsInfo.getB_content());
        tripDetailsInfo.setImage(footDetailsInfo.getImage());
        tripDetailsInfo.setTitle(footDetailsInfo.getTitle());
        tripDetailsInfo.setDetail(footDetailsInfo.getShort_content());

        List<TripContent> tripContents = new ArrayList<>();
        List<String> dates = new ArrayList<>();

        for (int i = 0; i < footRecord.size(); i++) {


            FootRecord record = footRecord.get(i);

            // The time is split on a space: index 0 is the date and index 1 the time. A value
            // without a space makes datetime_array[1] throw ArrayIndexOutOfBoundsException.
            String[] datetime_array = record.getTime().split(" ");

            TripContent item = new TripContent();
            item.setTitle(record.getTitile());
            item.setTime(datetime_array[1]);
            item.setDate(datetime_array[0]);
            dates.add(datetime_array[0]);
            // Positions are stored as [longitude, latitude].
            item.setLat(String.valueOf(record.getPosition().get(1)));
            item.setLng(String.valueOf(record.getPosition().get(0)));
            
            // same date as the previous record keeps its day number, a new date starts the next day
            if(i==0){
                item.setDay("1");
            }else {
                // The date is compared only with the previous record's date. Dates A, A, B, B, C
                // give days 1, 1, 2, 2, 3, and dates A, B, A give days 1, 2, 3.
                if (dates.get(i).equals(dates.get(i-1))) {
                    // Index i - 1 lines up with dates because each loop pass adds exactly one
                    // entry to both lists.
                    item.setDay(tripContents.get(i - 1).getDay());
                } else {
                    item.setDay(Integer.toString(Integer.parseInt(tripContents.get(i - 1).getDay()) + 1));
                }
            }
            
            item.setContentList(record.getContent());
           
            tripContents.add(item);
        }

        tripDetailsInfo.setTrips(tripContents);

        // Groups record titles by day number. Insertion order gives overviews in day order,
        // since day numbers never decrease.
        HashMap<String,List<String>> hashMap=new LinkedHashMap<>();
        List<TripContent> trips=tripDetailsInfo.getTrips();
        for (int i = 0; i < trips.size(); i++) {
            TripContent tr=trips.get(i);
            if(!hashMap.containsKey(tr.getDay())){
                List<String> temp=new ArrayList<>();
                temp.add(tr.getTitle());
                hashMap.put(tr.getDay(),temp);
            }else{
                // temp is the list already stored under this day, so add updates it in place.
                // Removing and putting the key moves it to the end, which keeps the order because
                // records of one day are consecutive.
                List<String> temp=hashMap.get(tr.getDay());
                temp.add(tr.getTitle());
                hashMap.remove(tr.getDay());
                hashMap.put(tr.getDay(),temp);
            }
        }
        List<TripOverviewsInfo> overviews = new ArrayList<>();
        for (Map.Entry<String,List<String>> entry : hashMap.entrySet()) {
            // Each overview pairs a day number with that day's titles in record order. For
            // example, t1 and t2 on day 1 and t3 on day 2 give ("1", [t1, t2]) and ("2", [t3]).
            TripOverviewsInfo tripOV=new TripOverviewsInfo(entry.getKey(),entry.getValue());
            overviews.add(tripOV);
        }
        tripDetailsInfo.setOverviews(overviews);

        return Observable.just(tripDetailsInfo);
    }

    @Override
    public Disposable deleteTripFoot(String foot_id, IBaseModel.ModelCallBack<String> callBack) {

        DeleteTripFootRequestBody body = new DeleteTripFootRequestBody();
        body.setToken(SharedCacheUtils.getInstance(context).getToken());
        // Only a single footprint id is passed as pkids.
        body.setPkids(foot_id);

        Consumer<String> onSuccess = result->callBack.onSuccess(result);
        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());

        return Network.checkNetwork(context, Network.getApis().deleteTripFoot(body))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }
}
