// Stand-in for iFlytek AIKit (com.iflytek.aikit, not served here): one chat session and the caller's context.
package com.iflytek.aikit.core;

public class AIChatHandle {
    private final Object usrContext;

    public AIChatHandle(Object usrContext) {
        this.usrContext = usrContext;
    }

    public Object getUsrContext() {
        return usrContext;
    }
}
