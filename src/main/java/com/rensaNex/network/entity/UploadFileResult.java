/*
 * Upload response listing remote entries, each holding one url; unlike the other results here it
 * does not extend BaseValue.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class UploadFileResult {

    private List<RemoteBean> remote;

    public List<RemoteBean> getRemote() {
        return remote;
    }

    public static class RemoteBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
