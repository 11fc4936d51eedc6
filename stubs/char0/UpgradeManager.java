// Stand-in for a piece of the bundled upgrade SDK that char0/ names (not served here): the update dialog's state.
// Its handler shows progress (1) and "立即安装" when done (2) on the dialog's positive button, and errors (3) as toasts.
package char0;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import download.ProgressListener;

public final class UpgradeManager {
    public static final AtomicBoolean downloading = new AtomicBoolean(false);

    public final Context context;
    public AlertDialog dialog;
    public File downloadedFile;
    public final Handler handler;

    public UpgradeManager(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 3) {
                Toast.makeText(this.context, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
            } else if (dialog != null) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(msg.what == 2 ? "立即安装" : "下载中 " + msg.arg1 + "%");
            }
            return true;
        });
    }

    public static final class DownloadProgress implements ProgressListener {
        private final UpgradeManager upgrader;

        public DownloadProgress(UpgradeManager upgrader) {
            this.upgrader = upgrader;
        }

        @Override
        public void onProgress(long written, long total) {
            if (total > 0 && written >= total) {
                downloading.set(false);
                upgrader.handler.sendEmptyMessage(2);
            } else {
                upgrader.handler.obtainMessage(1, total > 0 ? (int) (written * 100 / total) : 0, 0).sendToTarget();
            }
        }
    }
}
