package com.ixmerel.cp.utils;

import android.os.Build;
import android.text.TextUtils;

/**
 * Tells which maker's ROM the device runs.
 */
public class RomUtils {

    /** Huawei and Honor devices, by maker/brand or by the EMUI version property. */
    public static boolean isHuaweiRom() {
        // Maker and brand are joined so a match in either counts; lower-casing makes it
        // case-blind.
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase();
        return maker.contains("huawei") || maker.contains("honor")
                || !TextUtils.isEmpty(SystemProperties.get("ro.build.version.emui"));
    }
}
