/*
 * Turns a FootDetailsInfo into the request body that updates a trip foot record. It copies the
 * record's fields and adds the session token and user id read from the cache singletons through
 * the stored Context. The request uses whatever Gson-ready entities the network layer defines, and
 * the presenter is only held for the screen.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;

import com.google.gson.Gson;
import com.rensaNex.network.entity.FootDetailsInfo;
import com.rensaNex.network.entity.UpdateTripFootContent;
import com.rensaNex.network.entity.UpdateTripFootRequestBody;
import com.rensaNex.view.contract.IActivityFootPublishDetailsContract;
import com.rensanex.framework.utils.SharedCacheUtils;
import com.rensanex.framework.utils.UserSharedCacheUtils;

public class FootDetailsPublishViewModel extends BaseObservable {

    private Context context;
    private IActivityFootPublishDetailsContract.Presenter presenter;
    private Gson gson;

    public FootDetailsPublishViewModel(Context context, IActivityFootPublishDetailsContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
        gson = new Gson();
    }

    /**
     * Builds a new body on every call. pkid comes from the info's id, the token from
     * SharedCacheUtils and the user id from UserSharedCacheUtils, and the remaining content fields
     * are copied unchanged, so a null footDetailsInfo fails at its first getter.
     */
    public UpdateTripFootRequestBody getUpdateTripFootRequestBody(FootDetailsInfo footDetailsInfo){
        UpdateTripFootRequestBody requestBody = new UpdateTripFootRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        requestBody.setPkid(footDetailsInfo.getId());

        UpdateTripFootContent data = new UpdateTripFootContent();
        data.setImage(footDetailsInfo.getImage());
        data.setTitle(footDetailsInfo.getTitle());
        data.setShort_content(footDetailsInfo.getShort_content());
        // State is fixed at 2 whatever the info holds, whereas the edit screen's builder takes
        // state as a parameter.
        data.setState(2);
        data.setRemark(footDetailsInfo.getRemark());
        data.setUser_id(UserSharedCacheUtils.getInstance(context).getUserId());
        data.setContent(footDetailsInfo.getContent());
        data.setB_content(footDetailsInfo.getB_content());

        requestBody.setData(data);
        return requestBody;
    }
}
