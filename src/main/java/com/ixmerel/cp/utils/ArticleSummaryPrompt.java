/*
 * Asks for a summary capped at the 结果字数 word count, with the article text from the 内容 key placed
 * last inside brackets.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class ArticleSummaryPrompt implements TypeBean.Impl {
    public static final ArticleSummaryPrompt INSTANCE = new ArticleSummaryPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我概括下文章内容，概括后的文章不超过[" + inputMap.get("结果字数") + "]字，这篇文章是：[" + inputMap.get("内容") + "]";
    }
}
