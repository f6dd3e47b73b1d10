/*
 * Response listing messages, each a title, content and create_time string; create_time stays as
 * text and is not parsed into a date here.
 */
package com.rensaNex.network.entity;

import java.io.Serializable;
import java.util.List;

public class UserNewMsgResult extends BaseValue {

    private List<DataBean> data;

    /**
     * Returns the held list itself, null when never filled.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable: Activity_Msg_Detail receives it as an Intent extra.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String content;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
