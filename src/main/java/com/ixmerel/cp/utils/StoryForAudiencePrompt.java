package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class StoryForAudiencePrompt implements TypeBean.Impl {
    public static final StoryForAudiencePrompt INSTANCE = new StoryForAudiencePrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        // The same "受众对象" key is used by the weekly report template. A missing key renders as
        // "null".
        return "我希望你能帮我说一个故事，故事的内容主题是关于[" + inputMap.get("主题/关键词") + "]，受众对象是[" + inputMap.get("受众对象") + "]，故事的字数不超过[" + inputMap.get("结果字数") + "]字。";
    }
}
