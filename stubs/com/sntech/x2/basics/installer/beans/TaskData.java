// Stand-in for a bean of the bundled upgrade SDK (com.sntech.x2.basics, not served here): where to look for which APK.
package com.sntech.x2.basics.installer.beans;

import java.util.List;

public class TaskData {
    private String packageName;
    private List<String> downloadPaths;

    public String getPackageName() {
        return packageName;
    }

    public List<String> getDownloadPaths() {
        return downloadPaths;
    }
}
