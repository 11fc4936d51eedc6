package ads.config;

import java.io.Serializable;

/**
 * Serializable holder of one app's id and key, fixed at construction, plus a name, timeout and
 * extra data that are set later through setters.
 */
public class AdnConfig implements Serializable {
    private String mAppId;
    private String mAppKey;
    private String mAppName;
    /**
     * Stays 0 until setTimeout is called, and no range check is applied.
     */
    private int timeout;
    private String extraData;

    /**
     * No null checks, so null arguments are stored and returned as given.
     */
    public AdnConfig(String appId, String appKey) {
        mAppId = appId;
        mAppKey = appKey;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setAppName(String mAppName) {
        this.mAppName = mAppName;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppKey() {
        return mAppKey;
    }

    @Override
    public String toString() {
        // Only the id and key appear in the output.
        return "TTAdnConfig{" +
                "mAppId='" + mAppId + '\'' +
                ", mAppKey='" + mAppKey + '\'' +
                '}';
    }
    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
