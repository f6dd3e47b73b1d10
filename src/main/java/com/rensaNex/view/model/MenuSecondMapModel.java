/*
 * Builds search requests for map points, voice guides and tour routes, sends them through Network,
 * and delivers the results to a ModelCallBack on the Android main thread. Each request has the
 * same shape: must terms, optional should terms, an ascending sort, page 1 with page size "999", a
 * field list and the cached token. getOverlayOptions turns scenic area results into Baidu map
 * MarkerOptions, choosing each icon from the array the constructor loads once. Every public method
 * returns the Disposable of its subscription so the caller can cancel it.
 */
package com.rensaNex.view.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.rensaNex.R;
import com.rensaNex.network.Network;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.RoutesInfo;
import com.rensaNex.network.entity.ScenicAreaMustBean;
import com.rensaNex.network.entity.ScenicAreaShouldBean;
import com.rensaNex.network.entity.ScenicAreasMapResult;
import com.rensaNex.network.entity.ScenicRoutesMustBean;
import com.rensaNex.network.entity.ScenicRoutesResult;
import com.rensaNex.network.entity.ScenicVoice;
import com.rensaNex.network.entity.ScenicVoiceMustBean;
import com.rensaNex.network.entity.ScenicVoiceResult;
import com.rensaNex.view.contract.IActivityMenuSecondMapContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MenuSecondMapModel implements IActivityMenuSecondMapContract.Model {
    private Context context;
    /**
     * Marker icon resource IDs read from R.array.map_icon. A point's numeric category ID is used
     * directly as the index into this array.
     */
    private int[] icons;

    public MenuSecondMapModel(Context context) {
        this.context = context;
        // Loading the icons once here lets getOverlayOptions index them for every point without
        // reading resources again.
        icons = getMapIconRes();
    }

    @Override
    public Disposable getScenicAreaList(String cateId, final IBaseModel.ModelCallBack<List<OverlayOptions>> callBack) {
        List<ScenicAreaMustBean> mustTerms = new ArrayList<>();
        //景区是必须条件
        ScenicAreaMustBean bean1 = new ScenicAreaMustBean(new ScenicAreaMustBean.TermBean("N", SharedCacheUtils.getInstance(context).getLanguageParams(), 1));
        mustTerms.add(bean1);
        //类别是可选条件
        List<ScenicAreaShouldBean> shouldTerms = new ArrayList<>();
        // cateId must be non-null. Each comma-separated piece becomes its own fuzzy should term,
        // so "2,5" yields the terms ("2","2") and ("5","5").
        String[] cateIdStr = cateId.split(",");
        for (String str : cateIdStr) {
            ScenicAreaShouldBean bean2 = new ScenicAreaShouldBean(new ScenicAreaShouldBean.FuzzyBean(str, str));
            shouldTerms.add(bean2);
        }
        PostRequestBody.QueryBean<ScenicAreaMustBean, Object, ScenicAreaShouldBean> queryBean = new PostRequestBody.QueryBean<>(mustTerms, null, shouldTerms);
        PostRequestBody.SortBean sort = new PostRequestBody.SortBean("ASC");
        PostRequestBody postRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(), 1, "999", "id,name,image,b_pos_lon,b_pos_lat,cate_id", sort, queryBean);
        Consumer<List<OverlayOptions>> onSuccess = result -> callBack.onSuccess(result);
        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());
        // The conversion to markers runs in flatMap before observeOn, so it runs on the new thread
        // and only the finished list reaches the main thread. Any exception there or in the
        // network step goes to onError and becomes callBack.onFail with its message.
        return Network.checkNetwork(context, Network.getApis().getScenicAreaMapList(postRequestBody))
                .compose(Network.nullCheck())
                .flatMap(this::getOverlayOptions)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    @Override
    public Disposable getScenicVoice(String cutId, final IBaseModel.ModelCallBack<List<ScenicVoice>> callBack) {
        List<ScenicVoiceMustBean> mustTerms = new ArrayList<>();
        // The single must term holds only "N" and the given cutId. No language term is added,
        // unlike the route query below.
        ScenicVoiceMustBean bean = new ScenicVoiceMustBean(new ScenicVoiceMustBean.TermBean("N", cutId));
        mustTerms.add(bean);
        PostRequestBody.QueryBean<ScenicVoiceMustBean, Object, Object> queryBean = new PostRequestBody.QueryBean<>(mustTerms, null, null);
        PostRequestBody.SortBean sort = new PostRequestBody.SortBean("ASC");
        PostRequestBody postRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(), 1, "999", "id,voice,name,lang_id", sort, queryBean);
        // Only the data list of the result is handed to the callback, not the wrapper.
        Consumer<ScenicVoiceResult> onSuccess = result -> callBack.onSuccess(result.getData());
        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());
        return Network.checkNetwork(context, Network.getApis().getScenicVoices(postRequestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    @Override
    public Disposable getScenicRoutes(String cutId, final IBaseModel.ModelCallBack<List<RoutesInfo>> callBack) {
        List<ScenicRoutesMustBean> mustTerms = new ArrayList<>();
        // The route query requires both the cached language parameter and the cutId.
        ScenicRoutesMustBean mustBean = new ScenicRoutesMustBean(new ScenicRoutesMustBean.TermBean("N",SharedCacheUtils.getInstance(context).getLanguageParams(), cutId));
        mustTerms.add(mustBean);
        PostRequestBody.QueryBean<ScenicRoutesMustBean, Object, Object> queryBean = new PostRequestBody.QueryBean<>(mustTerms, null, null);
        PostRequestBody.SortBean sort = new PostRequestBody.SortBean("ASC");
        PostRequestBody postRequestBody = new PostRequestBody(SharedCacheUtils.getInstance(context).getToken(), 1, "999", "id,name,article_id,b_routes,spots", sort, queryBean);
        Consumer<ScenicRoutesResult> onSuccess = result -> callBack.onSuccess(result.getData());
        Consumer<Throwable> onError = throwable -> callBack.onFail(throwable.getMessage());
        return Network.checkNetwork(context, Network.getApis().getScenicRoutes(postRequestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    // 获取原生百度地图兴趣点列表
    private Observable<List<OverlayOptions>> getOverlayOptions(ScenicAreasMapResult result) {
        List<OverlayOptions> options;
        // A null or empty response emits an empty list rather than an error, so the caller sees
        // success with no markers.
        if (result == null || result.getData() == null || result.getData().size() == 0) {
            return Observable.just(new ArrayList<>());
        }
        options = new ArrayList<>();
        for (int i = 0; i < result.getData().size(); i++) {
            // Points whose latitude or longitude is exactly 0 get no marker.
            if (result.getData().get(i).getB_pos_lat() == 0 || result.getData().get(i).getB_pos_lon() == 0) {
                continue;
            }
            Bundle bundle = new Bundle();
            // index is the position in the full response list, not in options, so skipped points
            // leave gaps. If item 0 has latitude 0 and item 1 is valid, the only marker carries
            // index 1.
            bundle.putInt("index", i);
            bundle.putSerializable("entity", result.getData().get(i));
            //原生百度地图兴趣点列表
            LatLng latLng = new LatLng(result.getData().get(i).getB_pos_lat(), result.getData().get(i).getB_pos_lon());

            String cateId = "";
            // In English mode the "_en" suffix is stripped, so "3_en" becomes "3" and selects
            // icons[3].
            if (SharedCacheUtils.getInstance(context).getLanguageParams().equals("english")) {
                cateId = result.getData().get(i).getCate_id().replace("_en", "");
            } else {
                cateId = result.getData().get(i).getCate_id();
            }
            // A blank category ID produces no marker. A non-blank value must parse as an integer
            // inside the icons array's range. Otherwise the thrown exception ends the stream and
            // reaches onError.
            if(StringUtils.isNotBlank(cateId)){
                MarkerOptions option = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(this.icons[Integer.valueOf(cateId)]))
                        .extraInfo(bundle)
                        .position(latLng);
                options.add(option);
            }

        }
        return Observable.just(options);
    }

    private int[] getMapIconRes() {
        TypedArray ta = context.getResources().obtainTypedArray(R.array.map_icon);
        int arrLen = ta.length();
        int[] resId = new int[arrLen];
        for (int i = 0; i < arrLen; i++) {
            // Entries that are not resources come back as 0.
            resId[i] = ta.getResourceId(i, 0);
        }
        // recycle releases the TypedArray, so it must not be read after this line.
        ta.recycle();
        return resId;
    }

}
