/*
 * Loads one page of footprint records and fills in each record's author name and face before
 * handing the page to the fragment's callback. getFootList builds a filtered, ascending page
 * query, and its reply flows through flatMap into getUserInfo. getUserInfo requests all authors on
 * the page in one query, and buildUserInfo copies true_name and user_face onto the matching
 * records. The callback receives the FootMarkResult on the main thread, or the failure's message
 * if either request fails.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.CommentUserInfo;
import com.rensaNex.network.entity.CommentUserShouldBean;
import com.rensaNex.network.entity.FootMarkInfo;
import com.rensaNex.network.entity.FootMarkMustBean;
import com.rensaNex.network.entity.FootMarkResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.view.contract.IFragmentFootContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述:足迹列表fragment数据模型层
 */
public class FootFragmentModel implements IFragmentFootContract.Model {

    /**
     * Used to read the cached token through SharedCacheUtils and to pass to Network.checkNetwork.
     */
    private Context context;

    public FootFragmentModel(Context context) {
        this.context = context;
    }

    /**
     * size is the page size and page the page number.
     */
    @Override
    public Disposable getFootList(int size, int page, final IBaseModel.ModelCallBack<FootMarkResult> callBack) {


        PostRequestBody requestBody = new PostRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        requestBody.setDisplay_fields("id,image,title,user_id,create_time,short_content,remark,state");
        // For example, size 10 and page 2 send current_page 2 and page_size "10". The page size
        // travels as text.
        requestBody.setCurrent_page(page);
        requestBody.setPage_size(size + "");
        requestBody.setSort(new PostRequestBody.SortBean("ASC"));
        //must
        List<FootMarkMustBean> musts = new ArrayList<>();
        // A record is returned only when it matches all three values set here: is_deleted "N",
        // is_show 1 and state 2.
        FootMarkMustBean.TermBean term = new FootMarkMustBean.TermBean();
        term.setIs_deleted("N");
        term.setIs_show(1);
        term.setState(2);
        FootMarkMustBean termBean = new FootMarkMustBean<>();
        termBean.setTerm(term);
        musts.add(termBean);
        requestBody.setQuery(new PostRequestBody.QueryBean<>(musts, null, null));

        Consumer<FootMarkResult> success = data -> callBack.onSuccess(data);

        Consumer<Throwable> fail = throwable -> callBack.onFail(throwable.getMessage());


        // getUserInfo's request is chained inside flatMap, so it starts only after the list
        // arrives. success and fail run on the main thread because of observeOn.
        return Network.checkNetwork(context, Network.getApis().getFootMarkList(requestBody))
                .compose(Network.nullCheck())
                .flatMap(result -> getUserInfo(result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail); //订阅
    }


    /**
     * 获取用户信息
     */
    private Observable<FootMarkResult> getUserInfo(FootMarkResult result) {
        List<FootMarkInfo> info = result.getData();
        //组成请求参数
        PostRequestBody requestBody = new PostRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        // The page size equals the number of records, so every author fits in one reply even when
        // each record has a different author. An empty page sends page_size "0" with no should
        // terms.
        requestBody.setPage_size(info.size() + "");
        requestBody.setCurrent_page(1);
        requestBody.setDisplay_fields("id,true_name,user_face");
        //should
        List<CommentUserShouldBean> shoulds = new ArrayList<>();
        // One should term is added per record, so a user who wrote several records is repeated in
        // the query.
        for (int i = 0; i < info.size(); i++) {
            CommentUserShouldBean shouldBean = new CommentUserShouldBean();
            shouldBean.setTerm(new CommentUserShouldBean.TermBean(info.get(i).getUser_id()));
            shoulds.add(shouldBean);
        }

        requestBody.setQuery(new PostRequestBody.QueryBean<>(null, null, shoulds));
        return Network.checkNetwork(context, Network.getApis().getCommentUserInfo(requestBody))
                .compose(Network.nullCheck())
                .subscribeOn(Schedulers.io())
                .flatMap(userInfoResult -> buildUserInfo(userInfoResult.getData(), result)); //进行用户信息数据拼装


    }

    /**
     * 数据拼装
     */
    private Observable<FootMarkResult> buildUserInfo(List<CommentUserInfo> userInfo, FootMarkResult footMarkResult) {

        // Users are indexed by id so that each record lookup is a map get. If two users share an
        // id, the later one wins.
        Map<String, CommentUserInfo> userInfoMap = new HashMap<>();
        for (CommentUserInfo userInfo1 : userInfo) {
            userInfoMap.put(userInfo1.getId(), userInfo1);
        }
        List<FootMarkInfo> footMarkInfoList = footMarkResult.getData();
        //拼接数据
        for (FootMarkInfo footMarkInfo : footMarkInfoList) {
            CommentUserInfo userInfo1 = userInfoMap.get(footMarkInfo.getUser_id());
            if (userInfo1 != null) {
                footMarkInfo.setTrue_name(userInfo1.getTrue_name());
                footMarkInfo.setUser_face(userInfo1.getUser_face());
            }
        }
        return Observable.just(footMarkResult);
    }
}
