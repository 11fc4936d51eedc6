/*
 * Stores a reward amount and a reward type as strings and parses them on every read.
 */
package com.ixmerel.cp.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LuckyRewardResultInfo implements Serializable {

    private String rewardNumerical;
    private String type;

    public double getRewardNumerical() {
        // An empty or null amount reads as 0; text that is not a number throws
        // NumberFormatException.
        return TextUtils.isEmpty(rewardNumerical)? 0 : Double.parseDouble(rewardNumerical);
    }

    /**
     * 1红包 2 金币
     */
    public int getType() {
        // An empty or null type defaults to 2, the coin case in the note above; text that is not a
        // number throws.
        return TextUtils.isEmpty(type)? 2 : Integer.parseInt(type);
    }

    public void setRewardNumerical(String rewardNumerical) {
        this.rewardNumerical = rewardNumerical;
    }

    public void setType(String type) {
        this.type = type;
    }
}
