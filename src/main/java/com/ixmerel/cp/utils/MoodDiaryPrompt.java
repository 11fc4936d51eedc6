/*
 * Builds a Chinese request for a mood diary entry from three map values: the mood, its cause and
 * the word limit, each in brackets.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class MoodDiaryPrompt implements TypeBean.Impl {
    public static final MoodDiaryPrompt INSTANCE = new MoodDiaryPrompt();

    @Override
    public String getPrompt(Map<String, String> modelResultParamMap) {
        // Absent keys appear as the text null.
        String prompt = "请帮我写一份心情日志，表达目前[" + modelResultParamMap.get("心情状态") + "]的心情，" + "之所以有这个心情是因为我[" + modelResultParamMap.get("主题/关键词") + "]，" + "这篇日志不要超过[" + modelResultParamMap.get("结果字数") + "]字。";
        return prompt;
    }

}
