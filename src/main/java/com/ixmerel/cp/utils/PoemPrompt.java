/*
 * Builds a Chinese prompt asking the model to act as a poet, filling the poem type, subject, word
 * limit, form and author/title from five map values.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class PoemPrompt implements TypeBean.Impl {
    public static final PoemPrompt INSTANCE = new PoemPrompt();

    @Override
    public String getPrompt(Map<String, String> modelResultParamMap) {
        // The subject key here is 关键字/描述, not the 主题/关键词 key used by several sibling prompts.
        String prompt = "我希望你能充当一位诗人。写一首[" + modelResultParamMap.get("诗歌情诗类别") + "]，" + "内容是关于[" + modelResultParamMap.get("关键字/描述") + "]，不要偏离内容，" + "结果的字数不超过[" + modelResultParamMap.get("结果字数") + "]字，" + "诗歌的形式为[" + modelResultParamMap.get("诗歌形式") +  "]，" + "把作者/题目设置为[" + modelResultParamMap.get("作者/题目") + "]";
        return prompt;
    }

}
