// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid, not served here). The OAID comes from a phone maker's
// identifier service (MSA, HMS, ...); a device without one gets an error, as the library does on unsupported ROMs.
// The setting (system property) "oaid.value" stands for such a service's answer.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.text.TextUtils;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        // Answers before returning, on the caller's thread; the library's answer may arrive later.
        String oaid = System.getProperty("oaid.value");
        if (TextUtils.isEmpty(oaid)) {
            getter.onOAIDGetError(new UnsupportedOperationException("OAID unsupported: no identifier service on this device"));
        } else {
            getter.onOAIDGetComplete(oaid);
        }
    }
}
