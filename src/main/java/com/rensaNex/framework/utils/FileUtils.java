package com.rensanex.framework.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <p>文件工具：安装包、打开文件、Base64</p>
 */
public class FileUtils {

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    /**
     * Install intent for Android N and later, through the app's FileProvider; null if the file is
     * missing.
     */
    public static Intent installN(Context context, String apkPath) {
        File file = new File(apkPath);
        if (!file.exists()) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(CommonUtils.getUriForFile(context, file, context.getPackageName()), APK_TYPE);
        return intent;
    }

    /**
     * Install intent before Android N, with a file Uri; null if the file is missing.
     */
    public static Intent installApk(String apkPath) {
        File file = new File(apkPath);
        if (!file.exists()) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), APK_TYPE);
        return intent;
    }

    /**
     * An intent that opens the file in an app for its type, named by the extension (".xls").
     */
    public static Intent getFileIntent(Context context, String path, String extension) {
        String ext = extension.startsWith(".") ? extension.substring(1) : extension;
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(CommonUtils.getUriForFile(context, new File(path), context.getPackageName()),
                type == null ? "*/*" : type);
        return intent;
    }

    /**
     * The file's bytes in Base64 without line breaks, or "" if it cannot be read.
     */
    public static String getFileBase64Encode(String path) {
        try (InputStream in = new FileInputStream(path)) {
            byte[] bytes = new byte[(int) new File(path).length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }
}
