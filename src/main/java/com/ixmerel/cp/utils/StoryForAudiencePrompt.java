package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class StoryForAudiencePrompt implements TypeBean.Impl {
    public static final StoryForAudiencePrompt INSTANCE = new StoryForAudiencePrompt();

    @Override
    public final String getPrompt(Map map) {
        // The same "受众对象" key is used by the weekly report template. A missing key renders as
        // "null", and a non-String value throws ClassCastException.
        return "我希望你能帮我说一个故事，故事的内容主题是关于[" + (String) map.get("主题/关键词") + "]，受众对象是[" + (String) map.get("受众对象") + "]，故事的字数不超过[" + (String) map.get("结果字数") + "]字。";
    }
}
