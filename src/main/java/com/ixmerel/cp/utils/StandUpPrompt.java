/*
 * Builds a Chinese prompt asking for a stand-up comedy script from the input map. All callers
 * share one stateless INSTANCE.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class StandUpPrompt implements TypeBean.Impl {
    public static final StandUpPrompt INSTANCE = new StandUpPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        // Only two keys are read.
        return "我希望你能帮我写一篇脱口秀的稿子，这篇稿子的主题是[" + inputMap.get("主题内容") + "]，字数不要超过[" + inputMap.get("结果字数") + "]字";
    }
}
