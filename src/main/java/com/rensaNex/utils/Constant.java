/*
 * Holds the language keys, a flag that always hides comments, and the APK save path, which is a
 * subfolder of the public Downloads directory created on demand.
 */
package com.rensaNex.utils;

import android.os.Environment;

import java.io.File;

public class Constant {
    public static final String LANGUAGE_ENGLISH = "english";
    public static final String LANGUAGE_CHINESE = "chinese";

    public static boolean commentIsShow() {
        return false;
    }

    public static String getApkSavePath() {
        try {
            File documents = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), "QYLY");
            if (!documents.exists())
                documents.mkdirs();
            return documents.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when resolving or creating the folder throws.
        return null;
    }
}
