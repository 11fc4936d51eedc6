/*
 * Serializable description of one content item: author, media and visit URLs, title, remark, type
 * labels, download count and a like flag. It also implements MultiItemEntity and reports
 * contentType as its item type, so any MultiItemEntity consumer sees contentType, not type, as the
 * item's kind. Most members are plain accessors. Only the download count is reshaped on the way
 * out, by parsing it and passing it to StringUtils.
 */
package com.ixmerel.cp.bean;

import android.text.TextUtils;

import com.ixmerel.cp.base.recyclerviewbase.entity.MultiItemEntity;
import com.ixmerel.cp.utils.StringUtils;

import java.io.Serializable;

public class SkinInfo implements Serializable, MultiItemEntity {
    private String id;
    private String ahthorAvatar;
    private String authorName;
    private String downCount;
    private String imgUrl;
    private String movUrl,smallUrl;
    private String title;
    private String visitUrl;
    private String audioUrl;
    private String remark;
    private String typeTitle;
    /**
     * Starts at 0, which getItemType returns until setContentType is called. It is independent of
     * type, which only getType and setType use.
     */
    private int contentType = 0;
    private int type;
    private boolean isLike;

    public String getAhthorAvatar() {
        return ahthorAvatar;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getDownCount() {
        // Null or empty text counts as 0. Any other text must parse as an int, or parseInt throws
        // NumberFormatException, so a value such as "12k" fails here.
        int count = TextUtils.isEmpty(downCount) ? 0 : Integer.parseInt(downCount);
        // The parsed number goes to StringUtils.getCountByInteger, and callers get that method's
        // string, not the raw downCount.
        return StringUtils.getCountByInteger(count);
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public int getItemType() {
        return contentType;
    }

    public String getMovUrl() {
        return movUrl;
    }

    public String getRemark() {
        return remark;
    }


    public String getSmallUrl() {
        return smallUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setAhthorAvatar(String ahthorAvatar) {
        this.ahthorAvatar = ahthorAvatar;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDownCount(String downCount) {
        this.downCount = downCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setMovUrl(String movUrl) {
        this.movUrl = movUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }
}
