/*
 * Serializable reward message entry holding avatar path, message text, nickname, amount and time,
 * all kept and returned as plain strings with no parsing.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class VideoRewardBarrageInfo implements Serializable {
    //iconPath	头像
    //message	打赏说的话
    //nikeName	昵称
    //payMoney	金额
    //payTime	打赏时间

    private String iconPath,message,nikeName,payMoney,payTime;

    public String getIconPath() {
        return iconPath;
    }

    public String getMessage() {
        return message;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getPayMoney() {
        // Returned as the raw string, unlike other amount getters that parse to double, so callers
        // must convert it and handle empty text themselves.
        return payMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
