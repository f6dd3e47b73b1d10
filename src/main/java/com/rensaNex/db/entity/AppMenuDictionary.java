/*
 * A serializable row of the app menu dictionary table, with every column held as a plain field
 * behind a getter and setter. Rows form a tree: head_id holds the id of the parent row, and level
 * 0 marks a root. The meaning of operate, arg0 and arg1 depends on the menu area the row belongs
 * to. AppMenuDictionaryHelper reads these rows by type, level, is_show, head_id and id.
 */
package com.rensaNex.db.entity;

import java.io.Serializable;

/**
 * 应用菜单字典表（导航地图菜单数据、智能旅游一级二级标签数据、主题找看数据、热门推荐数据）
 *
 */

public class AppMenuDictionary implements Serializable {
    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -6609862427640227872L;

    /**
     * id
     */
    private String id;

    /**
     *  1、（地图字典）操作类型（1分享；2查询；3标答；4布局；5图层）；
     *  2、（主题找看）景点类型；
     */
    private int operate;

    /**
     * 显示名称
     */
    private String sub_name;

    /**
     * 图标背景颜色
     */
    private String color;

    /**
     * 1、（地图字典）操作参数（2查询，为查询入口名称）；
     * 2、（主题找看、热门推荐）名片ID，地图点位ID，地图经度，地图纬度，地图名称，地图地址，景点ID
     */
    private String arg1;

    /**
     * 热度值
     */
    private int hit_count;

    /**
     * 1、（地图字典）操作参数（标签的分类）；
     * 2、（主题找看、热门推荐）名片ID
     */
    private String arg0;

    /**
     * 级别（0根节，不显示，未找到显示根节，先显示直接子节点）
     */
    private int level;

    /**
     * 业务类型
     */
    private int type;

    /**
     * 全称
     */
    private String full_name;

    /**
     * 是否显示（0否，1是【单选】）
     */
    private int is_show;

    /**
     * 父级id
     */
    private String head_id;

    /**
     * 关联点位Id
     */
    private String article_id;

    /**
     * 操作参数拓展二
     */
    private String arg2;

    /**
     * （主题找看、热门推荐）名片名称
     */
    private String name;

    /**
     * （主题找看、热门推荐）名片logo
     */
    private String icon;

    /**
     * Parameters are assigned in declaration order, and arg1 comes before arg0 here, so positional
     * callers must pass them in that order.
     */
    public AppMenuDictionary(String id, int operate, String sub_name, String color, String arg1, int hit_count, String arg0, int level, int type, String full_name, int is_show, String head_id, String article_id, String arg2, String name, String icon) {
        this.id = id;
        this.operate = operate;
        this.sub_name = sub_name;
        this.color = color;
        this.arg1 = arg1;
        this.hit_count = hit_count;
        this.arg0 = arg0;
        this.level = level;
        this.type = type;
        this.full_name = full_name;
        this.is_show = is_show;
        this.head_id = head_id;
        this.article_id = article_id;
        this.arg2 = arg2;
        this.name = name;
        this.icon = icon;
    }

    /**
     * Leaves the String fields null and the int fields 0, so such a row has level 0 and is_show 0;
     * the helper's root queries require is_show 1 and will not return it.
     */
    public AppMenuDictionary(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOperate() {
        return operate;
    }

    /**
     * AppMenuDictionaryHelper.getPopupMenuListMode keeps roots with operate 1 or 2, and keeps
     * roots with operate 5 only when the row named by arg0 has operate 1 or 2.
     */
    public void setOperate(int operate) {
        this.operate = operate;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getArg1() {
        return arg1;
    }

    public void setArg1(String arg1) {
        this.arg1 = arg1;
    }

    public int getHit_count() {
        return hit_count;
    }

    public void setHit_count(int hit_count) {
        this.hit_count = hit_count;
    }

    public String getArg0() {
        return arg0;
    }

    /**
     * For a row with operate 5, the popup menu lookup treats this value as the id of another row.
     */
    public void setArg0(String arg0) {
        this.arg0 = arg0;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public int getIs_show() {
        return is_show;
    }

    /**
     * The helper's theme and popup queries match only the value 1, so any other value hides the
     * row there.
     */
    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getHead_id() {
        return head_id;
    }

    /**
     * Children are found by matching this value against the parent's id.
     */
    public void setHead_id(String head_id) {
        this.head_id = head_id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArg2() {
        return arg2;
    }

    public void setArg2(String arg2) {
        this.arg2 = arg2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
