package com.rensanex.framework;

import android.os.Environment;

import java.io.File;

/**
 * <p>框架公用常量和路径</p>
 */
public class Constant {

    /**
     * Public pictures folder for camera shots and saved images, so the gallery can list them.
     * Callers append "/name" and create the folder themselves when needed.
     */
    public static String getCameraPath() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "QYLY").getPath();
    }
}
