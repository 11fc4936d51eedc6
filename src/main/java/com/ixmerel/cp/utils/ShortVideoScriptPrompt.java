/*
 * Builds a Chinese prompt for a short-video script from four map values. "想要的内容" and "风格" use the
 * same key names as the product and website copy templates.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class ShortVideoScriptPrompt implements TypeBean.Impl {
    public static final ShortVideoScriptPrompt INSTANCE = new ShortVideoScriptPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能扮演一位短视频编剧，帮助我撰写[" + inputMap.get("想要的内容") + "]，主题是关于[" + inputMap.get("主题/关键词") + "]，风格要求[" + inputMap.get("风格") + "]，字数不超过[" + inputMap.get("结果字数") + "]字";
    }
}
