package com.rensaNex.network.entity;

/**
 * lang_id 1 is the Chinese voice, 2 the English one.
 */
public class ScenicVoice {

    private String voice;
    private int lang_id;

    public String getVoice() {
        return voice;
    }

    public int getLang_id() {
        return lang_id;
    }
}
