/*
 * Holds one chosen photo, either as a local path or as a remote HttpImage, plus a view type for
 * the adapters. getAvailableUrl prefers the local path, then the remote thumbnail, then the full
 * file address, and falls back to "".
 */
package com.rensaNex.view.album;

import android.text.TextUtils;

public class SelectPhoto {
    private String localUrl;
    private HttpImage httpUrl;
    private int viewType;

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public HttpImage getHttpImage() {
        return httpUrl;
    }

    public void setHttpImage(HttpImage httpUrl) {
        this.httpUrl = httpUrl;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }


    /**
     * Returns true whenever localUrl is empty, even if no HttpImage is set either.
     */
    public boolean isHttpUrl(){
        return TextUtils.isEmpty(localUrl);
    }

    public String getAvailableUrl(){
        if(!TextUtils.isEmpty(localUrl)){
            return localUrl;
        }else if(httpUrl != null && !TextUtils.isEmpty(httpUrl.getThumbnail())){
            return httpUrl.getThumbnail();
        }else if(httpUrl != null && !TextUtils.isEmpty(httpUrl.getFileAdress())){
            return httpUrl.getFileAdress();
        }
        return "";
    }

    /**
     * Returns "" when there is no remote image; otherwise it returns whatever HttpImage holds,
     * which may be empty.
     */
    public String getThumbnail(){
        if(httpUrl == null) return "";
        return httpUrl.getThumbnail();
    }
    public String getFileAdress(){
        if(httpUrl == null) return "";
        return httpUrl.getFileAdress();
    }
}
