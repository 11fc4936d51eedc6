package com.ixmerel.cp.bean;

import java.io.Serializable;

/**
 * One turn of a chat sent to user/getAiContent: role "user" or "assistant", and its text.
 */
public class BaiDuRequestMessage implements Serializable {
    private String role;
    private String content;

    /**
     * The role is stored as given; nothing checks it is "user" or "assistant".
     */
    public BaiDuRequestMessage(String role, String content) {
        this.role = role;
        this.content = content;
    }

    public String getRole() {
        return role;
    }

    public String getContent() {
        return content;
    }
}
