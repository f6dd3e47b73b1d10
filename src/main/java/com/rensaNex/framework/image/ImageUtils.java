package com.rensanex.framework.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Observable;

/**
 * <p>图片压缩、保存和加入系统相册</p>
 */
public class ImageUtils {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Emits desFile once srcFile has been scaled to at most 1280 px a side, turned upright and
     * written there as JPEG; errors if it cannot be read or written. Runs where it is subscribed.
     */
    public static Observable<String> compressImage(String srcFile, String desFile, Context context) {
        return Observable.fromCallable(() -> {
            compress(srcFile, new File(desFile));
            return desFile;
        });
    }

    /**
     * Compresses the image into the app's cache and returns the new path, or the original path if
     * it cannot be compressed.
     */
    public static String compressImage(Context context, String path) {
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + new File(path).getName());
        try {
            compress(path, out);
            return out.getPath();
        } catch (IOException e) {
            return path;
        }
    }

    /**
     * Writes the bitmap as JPEG into dir (made if missing) and returns the file path, or null if
     * it fails.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String dir) {
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Adds the image file to the system gallery; false if there is no such file or the media store
     * refuses it.
     */
    public static boolean updateAlbum(Context context, String filePath) {
        if (filePath == null || !new File(filePath).exists()) return false;
        try {
            File file = new File(filePath);
            String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), filePath, file.getName(), null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return uri != null;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static void compress(String src, File des) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        if (bitmap == null) throw new IOException("cannot decode " + src);
        int degrees = rotation(src);
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (degrees != 0 || scale < 1f) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File parent = des.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(des)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
    }

    private static int rotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
