// Stand-in for a piece of the bundled ad/upgrade SDK that byte0/ and char0/ call under its shrunk name
// (com.unity3d.services.core.device.l, not served here): the SDK's context and its stored settings.
package com.unity3d.services.core.device;

import android.content.Context;

public final class l {
    /** The application context, set by the SDK when it starts. */
    public static Context f_3;

    /** A string the SDK stored under key, or def when there is none (or no context yet). */
    public static String Q(String key, String def) {
        if (f_3 == null) {
            return def;
        }
        return f_3.getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE).getString(key, def);
    }
}
