/*
 * Request body carrying the list of UploadMeta files to send, set through setMeta.
 */
package com.rensaNex.network.entity;

import java.util.List;

public class UploadPostRequestBody extends PostRequestBody {

    private List<UploadMeta> meta;

    public void setMeta(List<UploadMeta> meta) {
        this.meta = meta;
    }
}
