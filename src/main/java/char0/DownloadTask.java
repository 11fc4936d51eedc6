package char0;

import android.os.Message;

import com.sntech.x2.basics.upgrade.beans.ApkInfo;

import java.io.File;

import download.Downloader;
import download.ProgressSink;
import okio.BufferedSink;
import okio.Okio;

public final class DownloadTask implements Runnable {
    public final UpgradeManager upgrader;
    public final ApkInfo apkInfo;

    public DownloadTask(UpgradeManager upgrader, ApkInfo apkInfo) {
        this.upgrader = upgrader;
        this.apkInfo = apkInfo;
    }

    @Override
    public void run() {
        try {
            UpgradeManager.downloading.set(true);
            String cacheDir = upgrader.context.getApplicationContext().getCacheDir().getAbsolutePath();
            File apkFile = new File(cacheDir, "download_cache.apk");
            if(!apkFile.exists()) {
                apkFile.createNewFile();
            }

            upgrader.downloadedFile = apkFile;
            String downloadUrl = apkInfo.getDownloadURL();
            UpgradeManager.DownloadProgress progress = new UpgradeManager.DownloadProgress(upgrader);
            BufferedSink sink = null;

            try {
                sink = Okio.buffer(Okio.sink(apkFile));
                (new Downloader(new ProgressSink(sink.outputStream(), progress))).download(downloadUrl);
                sink.close();
            } catch (Throwable e) {
                if(sink != null) {
                    try {
                        sink.close();
                    } catch (Exception closeError) {
                        closeError.printStackTrace();
                    }
                }

                throw e;
            }

            try {
                sink.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            UpgradeManager.downloading.set(false);
            upgrader.handler.sendMessage(Message.obtain(upgrader.handler, 3, "下载出现错误，请重试"));
        }
    }
}
