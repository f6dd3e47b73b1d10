/*
 * Builds and caches a view of the device's images grouped by parent folder. traverseImages runs
 * scan on a new thread. scan queries the media store newest first, builds fresh folder and path
 * maps, and swaps them into the two static fields under the class lock. getImageFolders and
 * getImagesByFolderName read those fields under the same lock, so a reader sees either the old
 * pair or the new pair.
 */
package com.rensanex.framework.image;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>遍历系统相册，按文件夹缓存图片路径</p>
 */
public class TraversePictures {

    private static final String INTERNAL = "手机存储";
    private static final String SD_CARD = "SD卡";

    /**
     * Replaced, never changed in place, each time a scan completes.
     */
    private static List<ImageFolder> folders = new ArrayList<>();
    private static Map<String, List<String>> folderImages = new LinkedHashMap<>();

    /**
     * Reads every image of the media store on a worker thread, newest first, and replaces the
     * cached folders. The listener (may be null) is called on the main thread.
     */
    public static void traverseImages(Context context, ITraverseImageListener listener) {
        Context appContext = context.getApplicationContext();
        // Results go through this handler because the scan thread cannot touch views.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                scan(appContext);
                if (listener != null) main.post(listener::onSuccess);
            } catch (RuntimeException e) {
                // Only a RuntimeException ends up here, for example a SecurityException from the
                // query; the cached lists then stay as the previous scan left them.
                if (listener != null) main.post(listener::onError);
            }
        }).start();
    }

    private static void scan(Context context) {
        Map<String, ImageFolder> found = new LinkedHashMap<>();
        Map<String, List<String>> images = new LinkedHashMap<>();
        String internalRoot = Environment.getExternalStorageDirectory().getPath();
        // Only the file path column is read. A null cursor is treated as no images and still
        // replaces the cache with empty lists.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                File parent = path == null ? null : new File(path).getParentFile();
                // Rows with no path, or with a path that has no parent folder, are skipped.
                if (parent == null) continue;
                String folderPath = parent.getPath();
                ImageFolder folder = found.get(folderPath);
                if (folder == null) {
                    // Storage is judged by path prefix: with the root /storage/emulated/0, the
                    // folder /storage/emulated/0/DCIM is internal and any other path counts as SD
                    // card.
                    folder = new ImageFolder(folderPath, parent.getName(), folderPath.startsWith(internalRoot) ? INTERNAL : SD_CARD);
                    found.put(folderPath, folder);
                    images.put(folderPath, new ArrayList<>());
                }
                // Rows arrive newest first, so the first path added becomes the folder's cover.
                folder.addImage(path);
                images.get(folderPath).add(path);
            }
        }
        // Collections.sort is stable, so within one storage the folders keep the order of their
        // newest image.
        List<ImageFolder> list = new ArrayList<>(found.values());
        // Folders of one storage stay together, so each storage gets one sticky header.
        Collections.sort(list, (a, b) -> a.getMemoryCard().equals(b.getMemoryCard()) ? 0 : INTERNAL.equals(a.getMemoryCard()) ? -1 : 1);
        synchronized (TraversePictures.class) {
            folders = list;
            folderImages = images;
        }
    }

    /**
     * The folders of the last traverse; empty before one has finished.
     */
    public static synchronized List<ImageFolder> getImageFolders() {
        // Returns a copy, so callers can change the list without changing the cache.
        return new ArrayList<>(folders);
    }

    /**
     * New unselected images of the folder at this path, newest first; null for an unknown folder.
     */
    public static synchronized List<BizImage> getImagesByFolderName(String folderPath) {
        List<String> paths = folderImages.get(folderPath);
        if (paths == null) return null;
        List<BizImage> images = new ArrayList<>();
        for (String path : paths) {
            BizImage image = new BizImage();
            image.setImagePath(path);
            images.add(image);
        }
        return images;
    }

    public interface ITraverseImageListener {
        void onSuccess();

        void onError();
    }
}
