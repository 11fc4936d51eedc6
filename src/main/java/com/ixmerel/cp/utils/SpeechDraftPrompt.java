/*
 * Fills a speech-draft request with the occasion, language, topic and word limit, looked up by
 * exact Chinese keys; a misspelt key leaves null in the text.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class SpeechDraftPrompt implements TypeBean.Impl {
    public static final SpeechDraftPrompt INSTANCE = new SpeechDraftPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我写一篇发言稿，发言的场合是[" + inputMap.get("发言场合") + "]，发言的语言是[" + inputMap.get("语言") + "]，发言的内容是关于[" + inputMap.get("主题/关键词") + "]，发言的字数不超过[" + inputMap.get("结果字数") + "]字";
    }
}
