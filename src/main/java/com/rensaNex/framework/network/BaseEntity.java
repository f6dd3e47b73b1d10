/*
 * Holds one decoded server reply: the integer code is compared with the four constants to tell
 * success, a refreshed token, a version check or an invalid token, and the remaining fields carry
 * the payload, token, version details and message.
 */
package com.rensanex.framework.network;

/**
 * <p>服务端统一返回包装：code 区分成功、token 刷新、token 失效和版本检查</p>
 */
public class BaseEntity<T> {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_TOKEN_REFRESH = 1;
    public static final int CODE_CHECK_VERSION = 2;
    /**
     * 401 matches the HTTP unauthorized status; a code outside these four makes every is-method
     * return false.
     */
    public static final int CODE_TOKEN_INVALID = 401;

    private int code;
    private String msg;
    private T value;
    private String id;
    private String token;
    private String ver;
    private String url;
    private Object data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isTokenRefreshSuccess() {
        return code == CODE_TOKEN_REFRESH;
    }

    public boolean isTokenInvalid() {
        return code == CODE_TOKEN_INVALID;
    }

    public boolean isCheckVersion() {
        return code == CODE_CHECK_VERSION;
    }

    public T getValue() {
        return value;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getVer() {
        return ver;
    }

    public String getUrl() {
        return url;
    }

    public Object getData() {
        return data;
    }

    /**
     * Reads the msg field, so the getter name differs from the field it returns.
     */
    public String getErrMsg() {
        return msg;
    }
}
