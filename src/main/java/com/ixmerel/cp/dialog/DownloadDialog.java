/*
 * Shows a non-cancelable progress dialog while turning a URL into a local file path, which it
 * reports through DownloadListen. Strings that do not start with http are returned at once as
 * paths. Otherwise the part after the last slash is looked up in the app's external files
 * directory and reused if present. If it is not there, DownloadUtil saves it there, progress
 * updates the label and bar on the UI thread, and success or error is reported before the dialog
 * closes. Everything runs from the constructor, so the listener has to be passed in.
 */
package com.ixmerel.cp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixmerel.cp.R;
import com.ixmerel.cp.utils.DownloadUtil;

import java.io.File;

public class DownloadDialog {
    public Context mContext;
    public Dialog mDia;
    public View mView;
    public String downloadUrl;
    public TextView tv_progress;
    public ProgressBar progressBar;

    /**
     * Called without a null check, so it must be non-null.
     */
    public DownloadListen listen;

    public DownloadDialog(Context context, String downloadUrl, DownloadListen listen) {
        this.mContext = context;
        this.downloadUrl = downloadUrl;
        this.listen = listen;
        init();
    }

    private void init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_download_progress, null);
        final Window dialogWindow = mDia.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        tv_progress = mView.findViewById(R.id.tv_progress);
        progressBar = mView.findViewById(R.id.progressBar);


        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);
        // The prefix test covers both http and https; anything else, such as "/sdcard/a.apk", goes
        // to success unchanged and the dialog closes right after being shown.
        if (!downloadUrl.startsWith("http")) {
            listen.success(downloadUrl);
            dismiss();
            return;
        }
        String fileName = "";
        if (downloadUrl.lastIndexOf("/") > 0) {
            fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        }
        String cacheDir = mContext.getExternalFilesDir(null).getPath();
        File cacheDirFile = new File(cacheDir);
        if (!cacheDirFile.exists()) {
            //创建目录
            cacheDirFile.mkdir();
        }
        String cachePath = mContext.getExternalFilesDir(null).getPath() + "/" + fileName;
        // Cache hits match by file name only, so two URLs that end in the same name share one
        // file.
        if (new File(cachePath).exists()) {
            listen.success(cachePath);
            dismiss();
        } else {
            final String newFileName = fileName;
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DownloadUtil.get().download(downloadUrl, mContext.getExternalFilesDir(null).getPath(), newFileName, new DownloadUtil.OnDownloadListener() {
                        /**
                         * 下载成功
                         */
                        @Override
                        public void onDownloadSuccess(File file) {
                            // success receives the local path of the saved file, not the URL.
                            listen.success(file.getPath());
                            dismiss();
                        }

                        /**
                         * @param progress 下载进度
                         */
                        @Override
                        public void onDownloading(int progress) {
                            //下载中  刷新ui
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tv_progress.setText(progress + "%");
                                    progressBar.setProgress(progress);
                                }
                            });
                        }

                        /**
                         * 下载异常
                         */
                        @Override
                        public void onDownloadFailed(Exception e) {
                            // The exception message passed to error can be null.
                            listen.error(e.getMessage());
                            dismiss();
                        }
                    });
                }
            });
        }
    }

    public void dismiss() {
        mDia.dismiss();
    }

    public void show() {
        mDia.show();
    }

    public interface DownloadListen {
        void error(String message);

        void success(String url);
    }
}
