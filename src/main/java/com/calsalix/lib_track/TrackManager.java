package com.calsalix.lib_track;

import android.util.Log;
import android.view.View;

/**
 * Ad tracking: the ad switch and the impression and click reports.
 * <p>
 * The switch value comes from the setting (system property) {@link #SWITCH_PROPERTY}; unset it is "0", which
 * keeps ads off. A non-zero number turns them on. The tracking server is not part of this app, so reports go to
 * the log.
 */
public class TrackManager {
    public static final String SWITCH_PROPERTY = "track.switch";
    private static final String TAG = "TrackManager";
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final TrackManager INSTANCE = new TrackManager();

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the switch and hands it to the callback, with the name of the setting it came from.
     */
    public void setTrackSwitchCallback(OnTrackSwitchCallback callback) {
        if (callback != null) {
            // The callback runs at once on the caller's thread; a null callback is skipped.
            callback.onFinish(getSwitchValue(), SWITCH_PROPERTY);
        }
    }

    public String getSwitchValue() {
        // System.getProperty reads this process's Java properties.
        return System.getProperty(SWITCH_PROPERTY, "0");
    }

    /**
     * view and money only appear in the log line.
     */
    public void showAd(View view, String adId, AdPlatform platform, AdType type, String money) {
        Log.i(TAG, "show ad " + adId + " platform=" + platform + " type=" + type + " money=" + money);
    }

    public void clickAd(String adId, AdPlatform platform, AdType type) {
        Log.i(TAG, "click ad " + adId + " platform=" + platform + " type=" + type);
    }

    public interface OnTrackSwitchCallback {
        void onFinish(String value, String param);
    }
}
