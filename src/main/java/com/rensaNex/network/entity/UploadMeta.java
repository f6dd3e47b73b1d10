package com.rensaNex.network.entity;

/**
 * One file to upload: its type (e.g. PNG) and its content in base64.
 */
public class UploadMeta {

    private String type;
    private String base64;

    public UploadMeta(String type, String base64) {
        this.type = type;
        this.base64 = base64;
    }
}
