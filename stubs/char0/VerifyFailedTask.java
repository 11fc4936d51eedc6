// Stand-in for a piece of the bundled upgrade SDK that char0/ names (not served here): a downloaded APK failed its
// MD5 check, so it is deleted and the user is asked to download again.
package char0;

import android.app.AlertDialog;
import android.widget.Toast;

public final class VerifyFailedTask implements Runnable {
    private final UpgradeManager upgrader;

    public VerifyFailedTask(UpgradeManager upgrader) {
        this.upgrader = upgrader;
    }

    @Override
    public void run() {
        if (upgrader.downloadedFile != null) {
            upgrader.downloadedFile.delete();
        }
        if (upgrader.dialog != null) {
            upgrader.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setText("重新下载");
        }
        Toast.makeText(upgrader.context, "安装包校验失败，请重新下载", Toast.LENGTH_SHORT).show();
    }
}
