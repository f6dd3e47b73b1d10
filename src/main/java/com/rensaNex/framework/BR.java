/*
 * Gives every bindable property name a fixed int id, numbered 0 to 34 in alphabetical order with
 * _all first, so binding classes can pass property names around as numbers. DailyChooseBinding,
 * for example, compares against the literal 3 in setVariable and sends BR.click, which is also 3,
 * through notifyPropertyChanged.
 */
package com.rensanex.framework;

public class BR {
    /**
     * The ids must stay unique and must keep matching any literal numbers that binding classes
     * compare against, such as the 3 used for click.
     */
    public static final int _all = 0;
    public static final int account = 1;
    public static final int action = 2;
    public static final int click = 3;
    public static final int edit = 4;
    public static final int entity = 5;
    public static final int guess1 = 6;
    public static final int guess2 = 7;
    public static final int guess3 = 8;
    public static final int high1 = 9;
    public static final int high2 = 10;
    public static final int hot1 = 11;
    public static final int hot2 = 12;
    public static final int hot3 = 13;
    public static final int hot4 = 14;
    public static final int isLastVisible = 15;
    public static final int isPositiveVisible = 16;
    public static final int isUnReadShow = 17;
    public static final int language = 18;
    public static final int mobile = 19;
    public static final int name = 20;
    public static final int password = 21;
    public static final int photo = 22;
    public static final int progress = 23;
    public static final int sex = 24;
    public static final int shortContent = 25;
    public static final int tabIndex = 26;
    public static final int title = 27;
    public static final int trip1 = 28;
    public static final int trip2 = 29;
    public static final int unread = 30;
    public static final int version = 31;
    public static final int versioncode = 32;
    public static final int versionname = 33;
    public static final int vm = 34;
}
