/*
 * Downloads a file over HTTP with one shared OkHttp client and reports progress back on the main
 * thread. downloadFile builds the request and enqueues it; OkHttp runs the response callback on
 * its own thread, where save streams the body to disk and posts percentage updates. Every listener
 * call goes through the main-looper Handler, so callers may touch views from it. An IOException
 * while the response is checked or saved deletes the partial file before onError.
 */
package com.rensanex.framework.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * <p>下载安装包，进度通过 OnDownloadListener 在主线程回调</p>
 */
public class UpdateUtils {

    private static UpdateUtils instance;
    /**
     * One client for every download, so connections and threads are shared between calls.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so posted listener calls run on the UI thread whatever thread
     * posts them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so two threads asking at once still get one shared instance.
     */
    public static synchronized UpdateUtils getInstance() {
        if (instance == null) {
            instance = new UpdateUtils();
        }
        return instance;
    }

    /**
     * Downloads url into saveDir/fileName. The listener hears onStart, then onLoading each time the
     * whole percent grows, then onSuccess with the file path, or onError instead.
     */
    public void downloadFile(String url, String saveDir, String fileName, OnDownloadListener listener) {
        // Posted rather than called so onStart reaches the listener on the main thread, ahead of
        // every later post, because the Handler runs posts in order.
        mainHandler.post(listener::onStart);
        File file = new File(saveDir, fileName);
        Request request;
        try {
            // OkHttp's url builder throws IllegalArgumentException for a malformed or non-http
            // url; that becomes onError instead of an exception in the caller.
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            mainHandler.post(() -> listener.onError(e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, which releases the connection.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or absent body becomes an IOException so it takes the same
                    // cleanup path as a write failure; a 404 reports "HTTP 404".
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    save(body, file, listener);
                    // Posted only after save returns, so onSuccess comes after the last onLoading
                    // and the file is complete and closed.
                    mainHandler.post(() -> listener.onSuccess(file.getPath()));
                } catch (IOException e) {
                    // Removes the partly written file so no truncated package is left at the path.
                    file.delete();
                    mainHandler.post(() -> listener.onError(e));
                }
            }
        });
    }

    private void save(ResponseBody body, File file, OnDownloadListener listener) throws IOException {
        // contentLength is -1 when the server sends no length; then no progress is posted and
        // totalSize is "".
        long total = body.contentLength();
        String totalSize = formatSize(total);
        byte[] buffer = new byte[8192];
        long current = 0;
        int lastProgress = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                if (total > 0) {
                    // 3,000,000 of 10,000,000 bytes gives 30; multiplying before dividing keeps
                    // the fraction, and long arithmetic avoids overflow on large files.
                    int progress = (int) (current * 100 / total);
                    // Only a rise in the whole percent posts an update, so there is one call per
                    // percent step rather than per buffer, and 0 is never reported.
                    if (progress > lastProgress) {
                        lastProgress = progress;
                        // Captured in a local because the lambda needs an effectively final value
                        // while current keeps changing.
                        String currentSize = formatSize(current);
                        mainHandler.post(() -> listener.onLoading(progress, totalSize, currentSize));
                    }
                }
            }
        }
    }

    /**
     * 1536 bytes gives "1.50KB"; an unknown length (-1) gives "".
     */
    private static String formatSize(long bytes) {
        if (bytes < 0) return "";
        if (bytes < 1024) return bytes + "B";
        // Locale.US keeps the decimal point a dot even when the default locale writes a comma.
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.2fKB", bytes / 1024f);
        // 3,355,443 bytes divides to about 3.2 and prints "3.20MB".
        return String.format(Locale.US, "%.2fMB", bytes / 1024f / 1024f);
    }

    /**
     * Every method is called on the main thread through mainHandler.
     */
    public interface OnDownloadListener {
        void onStart();

        /**
         * progress is 0 to 100; total and current are sizes such as "3.20MB".
         */
        void onLoading(int progress, String total, String current);

        void onSuccess(String file);

        void onError(Exception e);
    }
}
