/*
 * A reply with just a code and message; isSuccess holds only for code 0, and any other code counts
 * as failure.
 */
package com.rensanex.framework.network;

/**
 * <p>带成功标志和提示信息的返回结果</p>
 */
public class BaseResult {

    public static final int CODE_SUCCESS = 0;

    private int code;
    private String msg;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public String getMsg() {
        return msg;
    }
}
