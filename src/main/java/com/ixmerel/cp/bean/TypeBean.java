/*
 * Immutable description of one prompt type: id, name, category, hot flag, input attributes and
 * examples. The prompt text comes from an Impl supplied to each instance. getPrompt hands the
 * caller's attribute map straight to that Impl, so each TypeBean can build its prompt differently
 * without subclassing. Attr describes one input field and Example one filled-in sample.
 */
package com.ixmerel.cp.bean;

import androidx.annotation.Nullable;

import java.util.Map;

public class TypeBean {

    public static final String CATEGORY_LIFE = "AI生活";
    public static final String CATEGORY_WORK = "AI工作";
    public static final String CATEGORY_STUDY = "AI学习";
    public static final String CATEGORY_PLAY = "AI娱乐";



    public final int id;
    public final String name;
    public final String hot;
    public final String desc;
    public final String categoryName;     //分类
    public final boolean isHot;           //是否热门
    public final Example[] examples;
    public final Attr[] attrs;              //属性
    /**
     * Private and final, so the prompt logic can only be supplied through the constructor; a null
     * impl makes getPrompt throw NullPointerException.
     */
    private final Impl impl;

    public TypeBean(int id, String name, String hot, String desc, String categoryName, boolean isHot, Attr[] attrs, Example[] examples, Impl impl) {
        this.id = id;
        this.name = name;
        this.hot = hot;
        this.desc = desc;
        this.categoryName = categoryName;
        this.isHot = isHot;
        this.attrs = attrs;
        this.examples = examples;
        this.impl = impl;
    }

    public String getPrompt(Map<String, String> attrs) {
        return impl.getPrompt(attrs);
    }

    public interface Impl {
        String getPrompt(Map<String, String> attrs);
    }

    public static class Attr {
        public static final String CUSTOM_MARK = "自定义";
        public static final String CUSTOM_HINT = "请输入自定义类型（字数<=10）";
        /**
         * Values for contentType: 1 is single line, 2 is multi-line and 3 is number.
         */
        public static final int TYPE_NUMBER = 3;
        public static final int TYPE_SINGLE_LINE = 1;
        public static final int TYPE_MUL_LINE = 2;
        /**
         * Null is allowed here, so readers must check it before iterating.
         */
        @Nullable
        public final String[] markList;
        public final boolean necessary;          //是否必要
        public final int contentType;           //1,2,3
        public final String contentHint;        //提示内容
        public final String title;

        public Attr(String title, boolean necessary, int contentType, String contentHint, @Nullable String[] markList) {
            this.title = title;
            this.necessary = necessary;
            this.contentType = contentType;
            this.contentHint = contentHint;
            this.markList = markList;
        }
    }

    public static class Example {
        public final String title;
        public final String[] values;


        /**
         * Varargs, so new Example("t") gives an empty values array rather than null.
         */
        public Example(String title, String... values) {
            this.title = title;
            this.values = values;
        }
    }
}
