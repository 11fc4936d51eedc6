/*
 * Builds a Chinese prompt asking for an apology letter, filling its bracketed slots with the
 * recipient, reason and word cap taken from the input map.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class ApologyLetterPrompt implements TypeBean.Impl {
    public static final ApologyLetterPrompt INSTANCE = new ApologyLetterPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        // The keys must match exactly, including the slash in "主题/关键词". An absent key is
        // concatenated as "null".
        return "我想你帮我写一篇致歉文。致歉对象是[" + inputMap.get("致歉对象") + "]，致歉的原因是[" + inputMap.get("主题/关键词") + "]，总字数不超过[" + inputMap.get("结果字数") + "]字";
    }
}
