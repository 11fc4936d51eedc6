/*
 * Fills a knowledge-article template with six entries: content kind, media platform, topic,
 * language, style and word limit; any absent key shows up as null.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class KnowledgeArticlePrompt implements TypeBean.Impl {
    public static final KnowledgeArticlePrompt INSTANCE = new KnowledgeArticlePrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我写一篇知识[" + inputMap.get("想要的内容") + "]，发布在[" + inputMap.get("媒体类型") + "]平台上，主要是关于[" + inputMap.get("主题/关键词") + "]，用[" + inputMap.get("语言") + "]以[" + inputMap.get("风格") + "]的风格来写，字数不超过[" + inputMap.get("结果字数") + "]字";
    }
}
