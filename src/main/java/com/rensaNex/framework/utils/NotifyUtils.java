package com.rensanex.framework.utils;

/**
 * <p>下载通知工具；更新进度目前由对话框显示，这里没有被调用的成员</p>
 */
public class NotifyUtils {
}
