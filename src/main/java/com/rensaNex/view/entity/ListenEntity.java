/*
 * Groups one music category DataBean with a list of music DataBeans. The constructor sets both at
 * once, and the setters can replace either one later. The list is kept by reference, so later
 * changes to the caller's list show through getList.
 */
package com.rensaNex.view.entity;

import com.rensaNex.network.entity.MusicCategoryResult;
import com.rensaNex.network.entity.MusicListResult;

import java.util.List;

public class ListenEntity {

    private MusicCategoryResult.DataBean category;
    private List<MusicListResult.DataBean> list;


    public ListenEntity(MusicCategoryResult.DataBean category, List<MusicListResult.DataBean> list) {
        this.category = category;
        this.list = list;
    }

    public MusicCategoryResult.DataBean getCategory() {
        return category;
    }

    public void setCategory(MusicCategoryResult.DataBean category) {
        this.category = category;
    }

    public List<MusicListResult.DataBean> getList() {
        return list;
    }

    public void setList(List<MusicListResult.DataBean> list) {
        this.list = list;
    }
}
