/*
 * Retrofit response converter that parses the body into a BaseEntity and unwraps it into the value
 * the call returns. The checks run in a fixed order: success gives value, then id, then null; a
 * token refresh gives the token; an invalid token throws TokenInvalidException; a version check
 * gives a CheckVersion. After that comes data, and last a Throwable built from errMsg is returned
 * as the result.
 */
package com.rensanex.framework.network.converter;

import com.google.gson.TypeAdapter;
import com.rensanex.framework.network.BaseEntity;
import com.rensanex.framework.network.CheckVersion;
import com.rensanex.framework.network.TokenInvalidException;

import io.reactivex.Observable;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * <p>定制数据结果处理</p>
 */
final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {

    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        try {
            //noinspection unchecked
            BaseEntity result = (BaseEntity) adapter.fromJson(value.charStream());
            if (result == null) {
                throw new IOException(desc);
            }
            // Success wins over every other flag. value is preferred, and id is used only when
            // value is null.
            if (result.isSuccess()) {
                if (result.getValue() == null) {
                    if (result.getId() != null) {
                        return result.getId();
                    }
                    return null;
                } else {
                    return result.getValue();
                }
            }
            //token刷新成功
            if (result.isTokenRefreshSuccess()) {
                return result.getToken();
            }
            //token无效
            if (result.isTokenInvalid()) {
                throw new TokenInvalidException();
            }
            //版本更新
            if (result.isCheckVersion()) {
                return new CheckVersion(result.getVer(), result.getUrl());
            }

            // data is returned even though the response was not successful, and it takes
            // precedence over errMsg.
            if (result.getData() != null) {
                return result.getData();
            }
            // The Throwable is returned, not thrown, so the caller receives it as an ordinary
            // value.
            return new Throwable(result.getErrMsg());
        } finally {
            // Closes the body on every path, including the exception paths, so the connection is
            // freed.
            value.close();
        }
    }

    private static final String desc = "获取内容失败";

}
