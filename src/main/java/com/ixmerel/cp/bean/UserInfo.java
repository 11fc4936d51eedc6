/*
 * Serializable user profile holding identity, membership, balances, daily counters and AI usage
 * counts. Most numeric values arrive as strings and are parsed by their getters. Those getters
 * turn null or empty text into 0 and throw NumberFormatException on other non-numeric text.
 * Membership and visitor checks are derived values: isMember goes through getMemberStatus, which
 * also compares memberEnd with the clock, and isVisitor reads guestStatus.
 */
package com.ixmerel.cp.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     *  guestStatus             //是否游客(0是，1否)
     *  iconPath                //头像地址
     *  memberEnd               //会员到期时间
     *  memberStart             //会员开始时间
     *  memberStatus            //是否会员
     *  nikeName                //昵称
     *  userId                  //用户id
     *  uuid                    //唯一记录
     */

    private String guestStatus;
    private String iconPath;
    /**
     * getMemberStatus compares this with System.currentTimeMillis, so it must be in epoch
     * milliseconds; a value in seconds would read as long past.
     */
    private long memberEnd;
    private long memberStart;
    private String memberStatus;
    private String nikeName;
    private String userId;
    private String uuid;


    /**
     *  currentMoney            //当前余额
     *  currentGold             //当前金币
     *  todayGold               //当日金币
     *  todayLuckRotary         //日转盘
     *  todayCorrectAdCount     //日免广告
     */
    private String currentMoney;
    private String currentGold;
    private String todayGold;
    private String todayLuckRotary;
    private String todayCorrectAdCount;
    private String payStatus;
    @SerializedName("phoNum")
    private String phoneNum;
    private String signMoney,currentLuckRotary,todayReceiveStatus,testUser;
    /**
     * Only setVisitor writes this, and toString prints it; isVisitor() does not read it and
     * derives its answer from guestStatus.
     */
    private boolean isVisitor = false;
    private int violationCount;
    private int aiAssistantCount;
    private int aiChatCount;
    private int aiCreationCount;
    /**
     * A boxed Long that stays null when absent, so getBanTime can return null, and unboxing that
     * result into a long throws NullPointerException.
     */
    private Long banTime;

    public int getAiAssistantCount() {
        return aiAssistantCount;
    }

    public int getAiChatCount() {
        return aiChatCount;
    }

    public int getAiCreationCount() {
        return aiCreationCount;
    }

    public Long getBanTime() {
        return banTime;
    }

    public double getCurrentGold() {
        // Parsed as a double, so fractional text such as "12.5" is kept; null or empty gives 0.0.
        return TextUtils.isEmpty(currentGold) ? 0 : Double.parseDouble(currentGold);
    }

    public int getCurrentLuckRotary() {
        // Parsed as an int, unlike the gold and money getters, so text such as "2.0" throws
        // NumberFormatException here.
        return TextUtils.isEmpty(currentLuckRotary) ? 0 : Integer.parseInt(currentLuckRotary);
    }

    public double getCurrentMoney() {
        return TextUtils.isEmpty(currentMoney) ? 0 : Double.parseDouble(currentMoney);
    }

    public String getGuestStatus() {
        return guestStatus;
    }

    public String getIconPath() {
        return iconPath;
    }

    public long getMemberEnd() {
        return memberEnd;
    }

    public long getMemberStart() {
        return memberStart;
    }

    public String getMemberStatus() {
        // Both conditions must hold. With memberStatus "1" and memberEnd one hour ago the result
        // is "0"; with the same status and memberEnd tomorrow it is "1". Any status other than
        // exactly "1", null included, gives "0".
        if ("1".equals(memberStatus) && memberEnd > System.currentTimeMillis()) {
            return "1";
        }
        return "0";
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * The stored signMoney, or the current money when the server sent none.
     */
    public double getSignMoney() {
        if (TextUtils.isEmpty(signMoney)) {
            // The fallback goes through getCurrentMoney, so when currentMoney is also empty the
            // result is 0.0.
            return getCurrentMoney();
        } else {
            // A non-numeric signMoney throws NumberFormatException here instead of falling back.
            return Double.parseDouble(signMoney);
        }
    }

    public String getTestUser() {
        return testUser;
    }

    public int getTodayCorrectAdCount() {
        return TextUtils.isEmpty(todayCorrectAdCount) ? 0 : Integer.parseInt(todayCorrectAdCount);
    }

    public double getTodayGold() {
        return TextUtils.isEmpty(todayGold) ? 0 : Double.parseDouble(todayGold);
    }

    public int getTodayLuckRotary() {
        return TextUtils.isEmpty(todayLuckRotary) ? 0 : Integer.parseInt(todayLuckRotary);
    }

    public int getTodayReceiveStatus() {
        // A missing status reads as 0, unlike SignInBean.getCheckStatus, which defaults to 1.
        return TextUtils.isEmpty(todayReceiveStatus) ? 0 : Integer.parseInt(todayReceiveStatus);
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public int getViolationCount() {
        return violationCount;
    }

    public boolean isMember() {
        // Uses the derived getMemberStatus, so an expired membership counts as non-member even
        // when the stored memberStatus is "1".
        return "1".equals(getMemberStatus());
    }

    public boolean isTestUser() {
        // True only for the exact string "1"; null or any other value gives false.
        return "1".equals(testUser);
    }

    public boolean isVisitor() {
        // Inverted against guestStatus: only "1" gives false, and null, empty or any other value
        // gives true, so a profile with no guestStatus counts as a visitor.
        return !"1".equals(getGuestStatus());
    }

    public void setAiAssistantCount(int aiAssistantCount) {
        this.aiAssistantCount = aiAssistantCount;
    }

    public void setAiChatCount(int aiChatCount) {
        this.aiChatCount = aiChatCount;
    }

    public void setAiCreationCount(int aiCreationCount) {
        this.aiCreationCount = aiCreationCount;
    }

    public void setBanTime(Long banTime) {
        this.banTime = banTime;
    }

    public void setCurrentGold(String currentGold) {
        this.currentGold = currentGold;
    }

    public void setCurrentLuckRotary(String currentLuckRotary) {
        this.currentLuckRotary = currentLuckRotary;
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }

    public void setGuestStatus(String guestStatus) {
        this.guestStatus = guestStatus;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setMemberEnd(long memberEnd) {
        // Setting this alone can change the results of getMemberStatus and isMember, since both
        // compare memberEnd with the current time.
        this.memberEnd = memberEnd;
    }

    public void setMemberStart(long memberStart) {
        this.memberStart = memberStart;
    }

    public void setMemberStatus(String memberStatus) {
        // Stored as given, but getMemberStatus still checks memberEnd, so setting "1" does not by
        // itself make isMember true.
        this.memberStatus = memberStatus;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSignMoney(String signMoney) {
        this.signMoney = signMoney;
    }

    public void setTestUser(String testUser) {
        this.testUser = testUser;
    }

    public void setTodayCorrectAdCount(String todayCorrectAdCount) {
        this.todayCorrectAdCount = todayCorrectAdCount;
    }

    public void setTodayGold(String todayGold) {
        this.todayGold = todayGold;
    }

    public void setTodayLuckRotary(String todayLuckRotary) {
        this.todayLuckRotary = todayLuckRotary;
    }

    public void setTodayReceiveStatus(String todayReceiveStatus) {
        this.todayReceiveStatus = todayReceiveStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setViolationCount(int violationCount) {
        this.violationCount = violationCount;
    }

    public void setVisitor(boolean visitor) {
        isVisitor = visitor;
    }

    @Override
    public String toString() {
        // Prints the stored strings unparsed, so currentMoney, for example, appears exactly as
        // sent, and testUser is left out.
        return "UserInfo{" +
                "guestStatus='" + guestStatus + '\'' +
                ", iconPath='" + iconPath + '\'' +
                ", memberEnd=" + memberEnd +
                ", memberStart=" + memberStart +
                ", memberStatus='" + memberStatus + '\'' +
                ", nikeName='" + nikeName + '\'' +
                ", userId='" + userId + '\'' +
                ", uuid='" + uuid + '\'' +
                ", isVisitor=" + isVisitor +
                ", currentMoney='" + currentMoney + '\'' +
                ", currentGold='" + currentGold + '\'' +
                ", todayGold='" + todayGold + '\'' +
                ", todayLuckRotary='" + todayLuckRotary + '\'' +
                ", todayCorrectAdCount='" + todayCorrectAdCount + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", signMoney='" + signMoney + '\'' +
                ", currentLuckRotary='" + currentLuckRotary + '\'' +
                ", todayReceiveStatus='" + todayReceiveStatus + '\'' +
                ", aiAssistantCount=" + aiAssistantCount +
                ", aiChatCount=" + aiChatCount +
                ", aiCreationCount=" + aiCreationCount +
                ", banTime=" + banTime +
                ", violationCount=" + violationCount +
                ", phoneNum='" + phoneNum + '\'' +
                '}';
    }
}
