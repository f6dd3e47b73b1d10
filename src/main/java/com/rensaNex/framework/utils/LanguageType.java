/*
 * The two interface languages, each carrying the locale language code that SharedCacheUtils stores
 * and LanguageUtil applies.
 */
package com.rensanex.framework.utils;

/**
 * <p>界面语言，值为 Locale 语言代码</p>
 */
public enum LanguageType {
    CHINESE("zh"),
    ENGLISH("en");

    private final String language;

    LanguageType(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
