// Stand-in for a piece of the bundled upgrade SDK that byte0/ calls (reporting.StatusReporter, not served here):
// reports an install task's status (1 found, 2 bad path, 3 no matching APK, 4 unreadable APK). The SDK's report
// server is not served, so reports are logged.
package reporting;

import android.util.Log;

public final class StatusReporter {
    private static final StatusReporter INSTANCE = new StatusReporter();

    public static StatusReporter getInstance() {
        return INSTANCE;
    }

    public void report(int status, String taskUUID) {
        Log.i("StatusReporter", "task " + taskUUID + " status " + status);
    }
}
