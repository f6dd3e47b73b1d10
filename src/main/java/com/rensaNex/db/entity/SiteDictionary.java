/*
 * Holds one row of SITE_DICTIONARY, a text id key with an icon and a tag, which SiteDictionaryDao
 * fills through the constructor or the setters.
 */
package com.rensaNex.db.entity;

/**
 * 景区属性分类字典表（图标、标签）
 *
 */

public class SiteDictionary {

    /**
     * 分类id, the key that SiteInfo.category points to.
     */
    private String id;
    private String icon;  // 图标
    private String tag;  // 标签

    /**
     * The argument order id, icon, tag matches the column order that SiteDictionaryDao.readEntity
     * reads.
     */
    public SiteDictionary(String id, String icon, String tag) {
        this.id = id;
        this.icon = icon;
        this.tag = tag;
    }

    public SiteDictionary() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
