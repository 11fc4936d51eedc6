// Stand-in for a bean of the bundled upgrade SDK (com.sntech.x2.basics, not served here): an offered app update.
package com.sntech.x2.basics.upgrade.beans;

public class ApkInfo {
    private String downloadURL;
    private String md5;

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getMd5() {
        return md5;
    }
}
