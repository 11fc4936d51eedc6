package com.calsalix.lib_track;

/**
 * The kind of ad an impression or click belongs to.
 */
public enum AdType {
    /**
     * Reports log these names via toString, so renaming alters logs.
     */
    SPLASH, NATIVE, REWARD, INTERSTITIAL
}
