package com.ixmerel.cp.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file with OkHttp on its own thread. The listener is called on that thread:
 * progress in percent while the body arrives, then success with the file, or failure (the partial
 * file is deleted).
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    /**
     * One client for every download, so connections and threads are shared.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(String url, String destDir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No file is opened before this point, so there is nothing to delete.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(destDir);
                if (!dir.exists()) {
                    // The result is not checked; if the directory is missing, FileOutputStream
                    // throws and the failure path runs.
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                // Closing the body on every path releases the connection.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx reply or a missing body is reported through the catch below.
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when unknown; then no progress is reported until the
                    // final 100.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            done += len;
                            if (total > 0) {
                                // done * 100 is computed in long, so large files don't overflow;
                                // 4096 of 8192 bytes gives 50.
                                listener.onDownloading((int) (done * 100 / total));
                            }
                        }
                    }
                    // 100 is reported even when the length was unknown, possibly right after the
                    // loop already reported it.
                    listener.onDownloading(100);
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Removes the partial file so no truncated download is left behind.
                    file.delete();
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
