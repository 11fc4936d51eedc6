/*
 * Builds a Chinese instruction asking for an article to be rewritten, with the map's single
 * content value placed inside square brackets.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class ArticleRewritePrompt implements TypeBean.Impl {
    public static final ArticleRewritePrompt INSTANCE = new ArticleRewritePrompt();

    @Override
    public String getPrompt(Map<String, String> modelResultParamMap) {
        // An absent key puts the text null into the prompt.
        String prompt = "我希望你帮我改写一篇文章，这篇文章的内容是[" + modelResultParamMap.get("内容") + "]";
        return prompt;
    }

}
