package byte0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.core.device.l;

import java.io.File;

public final class InstallPoller {

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PollWorker worker;
    public final Runnable pollRunnable = new Runnable() {
        @Override
        public final void run() {
            PollWorker worker = InstallPoller.this.worker;
            if(worker != null) {
                (new Thread(new InstallTask(worker.poller))).start();
            }

            // reschedules itself every ten seconds until removed
            InstallPoller.this.handler.postDelayed(this, 10000L);
        }
    };

    public static InstallPoller instance;


    public InstallPoller() {
        this.context = l.f_3;
    }

    public final boolean isApkFile(File file) {
        String name = file.getName();
        String extension;
        try {
            int i = name.lastIndexOf(".");
            extension = name.substring(i + 1);
            if(!extension.isEmpty() && extension.equalsIgnoreCase("apk")) {
                return true;
            }
        } catch (Exception ex) {
            // treated as not an APK
        }
        return false;
    }
}
