/*
 * Connects a VR view to a VRModel built from the given Context. getVRCatetory fetches the category
 * list and getVRList fetches one page of items for a category and sort type. Each call stores the
 * Disposable the model returns in a shared CompositeDisposable that release clears. Both callbacks
 * report to the view as a success flag, an error message and the data list, with null data on
 * failure.
 */
package com.rensaNex.view.presenter;

import android.content.Context;

import com.rensaNex.network.entity.VRCategoryResult;
import com.rensaNex.network.entity.VRListResult;
import com.rensaNex.view.contract.IFragmentVrContract;
import com.rensaNex.view.model.VRModel;
import com.rensanex.framework.mvp.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VrPresenter implements IFragmentVrContract.Presenter {
    private Context context;
    private IFragmentVrContract.View view;
    private IFragmentVrContract.Model model;
    private CompositeDisposable disposables = new CompositeDisposable();
    public VrPresenter(Context context, IFragmentVrContract.View view){
        this.context = context;
        this.view = view;
        this.model = new VRModel(context);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if(disposable == null)
            return;
        // Requests are kept only so release can dispose them; the composite does nothing else with
        // them.
        disposables.add(disposable);
    }

    @Override
    public void release() {
        disposables.clear();
    }

    @Override
    public void getVRCatetory() {
        addDisposable(model.getVRCategory(new IBaseModel.ModelCallBack<List<VRCategoryResult.DataBean>>() {
            @Override
            public void onSuccess(List<VRCategoryResult.DataBean> data) {
                // The error argument comes before the list, and the list is null on failure.
                view.onGetVRCategory(true,"",data);
            }

            @Override
            public void onFail(String err) {
                view.onGetVRCategory(false,err,null);
            }
        }));
    }

    @Override
    public void getVRList(String vrCategoryId,int page,String sortType) {
        // The category id, page and sort type go to the model unchanged, so paging is controlled
        // entirely by the caller.
        addDisposable(model.getVRList(vrCategoryId,page, sortType ,new IBaseModel.ModelCallBack<List<VRListResult.DataBean>>(){

            @Override
            public void onSuccess(List<VRListResult.DataBean> data) {
                view.onGetVRList(true,"",data);
            }

            @Override
            public void onFail(String err) {
                view.onGetVRList(false,err,null);
            }
        }));
    }
}
