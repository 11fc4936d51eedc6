// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid, not served here): receives the OAID or the reason none came.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
