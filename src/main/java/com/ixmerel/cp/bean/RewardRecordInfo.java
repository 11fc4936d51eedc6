package com.ixmerel.cp.bean;

import java.io.Serializable;

/**
 * One entry of user/getMakeMoneyRecord: what was earned (remark), how much and when.
 */
public class RewardRecordInfo implements Serializable {
    private String remark;
    /**
     * Kept as text and shown as sent, e.g. "0.30".
     */
    private String money;
    private String createTime;

    public String getRemark() {
        return remark;
    }

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }
}
