/*
 * Holds one comment entry as three mutable String fields: icon path, nickname and text. Each is
 * read and written through its own accessor with no checks, so any may be null.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class CommentInfo implements Serializable {

    /**
     * iconPath : 1
     * nickname : 456
     * comments : 789
     */

    private String iconPath;
    private String nickname;
    private String comments;

    public String getComments() {
        return comments;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getNickname() {
        return nickname;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
