/*
 * Describes one media item by id, name, image URL, category, view count and an int media type
 * code, with the code list noted beside mediaType. Fields are read and written through accessors.
 * Three constructors cover empty, URL-only and URL-plus-display-field creation. The cover path
 * getter builds its value from imgUrl instead of returning the coverImagePath field.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class MediaDetailsInfo implements Serializable {

    private String id;
    private String name;
    private String imgUrl;
    private String type;
    private String isVip;
    private String coverImagePath;
    private String categoryName;
    private int views;// 播放量
    // 独家 = 0;  B站 = 1; 网红 = 2;明星 = 3;厂商处理 = 4;色诱 = 5;主播 = 6;空姐 = 7;白领 = 8;少妇 = 9;学生 = 10;ins = 11;媒体 = 12;其他 = 13;素人 = 14;
    //万相无界生成_文生视频 = 15;万相无界生成_文生金句 = 16;万相无界生成_图生视频 = 17;万相无界生成_Ai展示 = 18;看片室 = 19;
    private int mediaType = 0;



    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getType() {
        return type;
    }

    public String getIsVip() {
        return isVip;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    // 视频首帧截图地址
    public String getCoverImagePath() {
        // Appends the x-oss-process video snapshot query to imgUrl, asking for the frame at 1000
        // ms in fast mode. If imgUrl is null, string concatenation makes the result begin with the
        // text null.
        return imgUrl+"?x-oss-process=video/snapshot,t_1000,m_fast";
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public MediaDetailsInfo() {
    }

    public MediaDetailsInfo(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Leaves id, type, isVip and coverImagePath null and mediaType at 0.
     */
    public MediaDetailsInfo(String imgUrl, String name, String categoryName, int views) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.categoryName = categoryName;
        this.views = views;
    }


}
