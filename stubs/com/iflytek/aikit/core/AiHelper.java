// Stand-in for iFlytek AIKit (com.iflytek.aikit, not served here). Authorisation needs iFlytek's service, which is
// not reachable here: init reports an HTTP failure to the CoreListener, and asyncChat, never authorised, refuses
// every request with ERR_NOT_AUTHORIZED. The app's chat replies come from its backend (ServerApi), not from here.
package com.iflytek.aikit.core;

import android.content.Context;
import android.util.Log;

public class AiHelper {
    /** Returned by asyncChat while the SDK is not authorised. */
    public static final int ERR_NOT_AUTHORIZED = 18000;
    /** Reported with ErrType.HTTP when the authorisation service cannot be reached. */
    public static final int ERR_AUTH_UNREACHABLE = 18001;

    private static final AiHelper INSTANCE = new AiHelper();

    private CoreListener coreListener;
    private ChatListener chatListener;

    public static AiHelper getInst() {
        return INSTANCE;
    }

    public void registerListener(CoreListener listener) {
        coreListener = listener;
    }

    public void registerChatListener(ChatListener listener) {
        chatListener = listener;
    }

    /**
     * Only logs the request; level, mode and path change nothing here, whereas AIKit applies them
     * to its own logging.
     */
    public void setLogInfo(LogLvl level, int mode, String path) {
        Log.d("AIKit", "log level " + level + " -> " + path);
    }

    public void init(Context context, BaseLibrary.Params params) {
        if (coreListener != null) {
            coreListener.onAuthStateChange(ErrType.HTTP, ERR_AUTH_UNREACHABLE);
        }
    }

    public int asyncChat(ChatParam param, String question, Object usrContext) {
        return ERR_NOT_AUTHORIZED;
    }

    public void unInit() {
        coreListener = null;
        chatListener = null;
    }
}
