// Stand-in for a piece of the bundled upgrade SDK that byte0/ and char0/ call (installer.ApkInstaller, not served
// here): hands an APK file to the system package installer.
package installer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public final class ApkInstaller {
    public static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e("ApkInstaller", "cannot open the installer for " + apk, e);
        }
    }
}
