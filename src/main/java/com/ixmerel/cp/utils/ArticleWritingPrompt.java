/*
 * Assembles a Chinese article-writing request from five map entries, in this order: desired
 * content, language, topic, word limit and style.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class ArticleWritingPrompt implements TypeBean.Impl {
    public static final ArticleWritingPrompt INSTANCE = new ArticleWritingPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        // Keys must match exactly, including the slash in 主题/关键词.
        return "我希望你能帮我写[" + inputMap.get("想要的内容") + "]文章，这篇文章要用[" + inputMap.get("语言") + "]写作，主要关于[" + inputMap.get("主题/关键词") + "]，结果的字数不超过[" + inputMap.get("结果字数") + "]字，风格尽量[" + inputMap.get("风格") + "]些。";
    }
}
