package char0;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.sntech.x2.basics.upgrade.beans.ApkInfo;

public final class DownloadClickListener implements View.OnClickListener {
    public final UpgradeManager upgrader;
    public final ApkInfo apkInfo;


    public DownloadClickListener(UpgradeManager upgrader, ApkInfo apkInfo) {
        this.upgrader = upgrader;
        this.apkInfo = apkInfo;
    }

    @Override
    public final void onClick(View view) {
        if(UpgradeManager.downloading.get()) {
            Toast.makeText(upgrader.context, "正在下载中，请稍后再试", Toast.LENGTH_LONG).show();
        } else {
            CharSequence buttonText = upgrader.dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText();
            // positive button offering installation: verify the downloaded file, otherwise download it
            if(buttonText == "立即安装") {
                new Thread(new VerifyTask(upgrader, upgrader.downloadedFile, apkInfo.getMd5())).start();
            } else {
                new Thread(new DownloadTask(upgrader, apkInfo)).start();
            }
        }
    }
}
