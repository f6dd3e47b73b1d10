/*
 * Pairs one DataBean from HighQualityStrategtFirstResult with a list of DataBeans from
 * HighQualityStrategtSecondResult, so a level-one entry and its level-two list travel together.
 * Both are stored and returned by reference and stay null until their setters run.
 */
package com.rensaNex.view.entity;

import com.rensaNex.network.entity.HighQualityStrategtFirstResult;
import com.rensaNex.network.entity.HighQualityStrategtSecondResult;

import java.util.List;

public class HighQualityStrategtResult {
    private HighQualityStrategtFirstResult.DataBean levelOne;

    private List<HighQualityStrategtSecondResult.DataBean> levelTwoList;

    public HighQualityStrategtFirstResult.DataBean getLevelOne() {
        return levelOne;
    }

    public void setLevelOne(HighQualityStrategtFirstResult.DataBean levelOne) {
        this.levelOne = levelOne;
    }

    public List<HighQualityStrategtSecondResult.DataBean> getLevelTwoList() {
        return levelTwoList;
    }

    public void setLevelTwoList(List<HighQualityStrategtSecondResult.DataBean> levelTwoList) {
        this.levelTwoList = levelTwoList;
    }
}
