package com.calsalix.lib_track;

/**
 * The ad network an impression or click is attributed to.
 */
public enum AdPlatform {
    /**
     * Reports log these constant names, so renaming one changes the log text.
     */
    GROMORE, CSJ, YLH, BQT, KUAISHOU, SIGMOB, ADMOB
}
