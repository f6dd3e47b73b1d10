/*
 * Checked Throwable that reports missing response content; the no-argument constructor supplies
 * the fixed default message in desc.
 */
package com.rensanex.framework.network;

/**
 * <p>获取内容失败</p>
 */
public class ContentGetFailThrowable extends Throwable {

    private static final String desc = "获取内容失败";

    public ContentGetFailThrowable() {
        this(desc);
    }

    public ContentGetFailThrowable(String message) {
        super(message);
    }

}
