/*
 * Checked Throwable that reports a lack of network; the no-argument constructor supplies the fixed
 * default message in desc.
 */
package com.rensanex.framework.network;

/**
 * <p>网络不可用异常</p>
 */
public class NetworkUnAvailableThrowable extends Throwable {

    private static final String desc = "网络不可用";

    public NetworkUnAvailableThrowable() {
        this(desc);
    }

    public NetworkUnAvailableThrowable(String message) {
        super(message);
    }

}
