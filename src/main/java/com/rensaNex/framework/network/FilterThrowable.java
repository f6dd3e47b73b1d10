/*
 * Rx error consumer that turns a Throwable into a user-facing message stored in the public error
 * field. Connection failures and timeouts get fixed network hints.
 */
package com.rensanex.framework.network;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

/**
 * <p>返回信息过滤类</p>
 */
public class FilterThrowable implements Consumer<Throwable> {

    public String error;

    @Override
    public void accept(Throwable e) throws Exception {
        if (e instanceof ConnectException) {
            error = "连接异常,请检查网络设置";
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            error = "连接超时，请检查网络设置";
        } else {
            // Any other throwable keeps its own message, which can be null.
            error = e.getMessage();
        }
    }

}
