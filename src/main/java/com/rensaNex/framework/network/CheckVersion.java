/*
 * An immutable pair of the newest version string and its package download url, set by the
 * constructor and only read afterwards.
 */
package com.rensanex.framework.network;

/**
 * <p>版本检查结果：最新版本号和安装包地址</p>
 */
public class CheckVersion {

    private String ver;
    private String url;

    public CheckVersion(String ver, String url) {
        this.ver = ver;
        this.url = url;
    }

    public String getVer() {
        return ver;
    }

    public String getUrl() {
        return url;
    }
}
