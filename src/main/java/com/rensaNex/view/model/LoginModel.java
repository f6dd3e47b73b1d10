/*
 * Verifies an account and password, and registers a user from a profile map of uid, name, gender
 * and iconurl. Both requests go through Network.checkNetwork and nullCheck on the io scheduler and
 * report to the callback on the Android main thread. Passwords leave this class only as MD5
 * digests from Md5Utils.
 */
package com.rensaNex.view.model;

import android.content.Context;

import com.rensaNex.network.Network;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.RegisterPostBody;
import com.rensaNex.network.entity.UserRegisterInfo;
import com.rensaNex.network.entity.UserVerifyMustBean;
import com.rensaNex.network.entity.UserVerifyResult;
import com.rensaNex.view.contract.IActivityLoginContract;
import com.rensanex.framework.mvp.IBaseModel;
import com.rensanex.framework.utils.Md5Utils;
import com.rensanex.framework.utils.SharedCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class LoginModel implements IActivityLoginContract.Model {

    private Context context;

    public LoginModel(Context context) {
        this.context = context;
    }

    /**
     * Unlike the list models, this passes the whole UserVerifyResult to onSuccess, not just its
     * data.
     */
    @Override
    public Disposable userVerify(String account, String password, IBaseModel.ModelCallBack<UserVerifyResult> modelCallBack) {
        Consumer<UserVerifyResult> success = userVerifyResult -> modelCallBack.onSuccess(userVerifyResult);
        Consumer<Throwable>        fail    = throwable -> modelCallBack.onFail(throwable.getMessage());
        // Built with setters rather than the constructor: page 1, page size "1", fields id,
        // account, true_name, sex and user_face, and no sort set here.
        PostRequestBody                  verifyRequest     = new PostRequestBody();
        verifyRequest.setToken(SharedCacheUtils.getInstance(context).getToken());
        verifyRequest.setCurrent_page(1);
        verifyRequest.setPage_size("1");
        verifyRequest.setDisplay_fields("id,account,true_name,sex,user_face");
        //组装must条件
        List must       = new ArrayList<>();
        UserVerifyMustBean.TermBean term = new UserVerifyMustBean.TermBean();
        // A null or blank password leaves the password term unset, so only the account goes into
        // the term.
        if (!StringUtils.isBlank(password)) {
            term.setPassword(Md5Utils.getMD5Code(password));
        }
        term.setAccount(account);
        must.add(new UserVerifyMustBean(term));
        verifyRequest.setQuery(new PostRequestBody.QueryBean(must, null, null));
        Disposable disposable = Network.checkNetwork(context, Network.getApis().userVerify(verifyRequest))
                .compose(Network.<UserVerifyResult>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);
        return disposable;
    }

    /**
     * Derives login credentials from the profile: the uid serves as the account, and its MD5
     * digest serves as the password.
     */
    @Override
    public Disposable openSdkRegister(Map<String, String> params, IBaseModel.ModelCallBack<String> modelCallBack) {
        Consumer<String> success = s -> modelCallBack.onSuccess(s);
        Consumer<Throwable>        fail    = throwable -> modelCallBack.onFail(throwable.getMessage());
        String uid = params.get("uid");
        String account = uid;
        String password = Md5Utils.getMD5Code(uid);
        String true_name = params.get("name");
        String strgender = params.get("gender");
        // Gender maps "男" to 1, "女" to 2 and any other value to 0; for example, a gender of "女"
        // yields sex 2.
        int sex = 0;
        if(strgender.equals("男")){
            sex = 1;
        }else if(strgender.equals("女")){
            sex = 2;
        }
        String user_face = params.get("iconurl");
        RegisterPostBody request = new RegisterPostBody();
        request.setToken(SharedCacheUtils.getInstance(context).getToken());
        // The token comes from the cache as in every other request, and onSuccess receives the raw
        // String the API returns.
        request.setData(new UserRegisterInfo(account,password,true_name,sex,user_face));
        Disposable disposable = Network.checkNetwork(context, Network.getApis().registerUser(request))
                .compose(Network.<String>nullCheck())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, fail);
        return disposable;
    }
}
