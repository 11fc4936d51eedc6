// Stand-in for iFlytek AIKit (com.iflytek.aikit, not served here): the parameters of one chat request.
package com.iflytek.aikit.core;

public class ChatParam {
    private String domain;
    private String auditing;
    private String uid;

    public static ChatParam builder() {
        return new ChatParam();
    }

    public ChatParam domain(String domain) {
        this.domain = domain;
        return this;
    }

    public ChatParam auditing(String auditing) {
        this.auditing = auditing;
        return this;
    }

    public ChatParam uid(String uid) {
        this.uid = uid;
        return this;
    }
}
