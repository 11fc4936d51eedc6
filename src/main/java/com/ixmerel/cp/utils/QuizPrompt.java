/*
 * Builds a Chinese prompt asking for a set of exam questions from five input-map values: education
 * stage, subject, topic, question type and word cap.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class QuizPrompt implements TypeBean.Impl {
    public static final QuizPrompt INSTANCE = new QuizPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我出一套题目，题目是出给[" + inputMap.get("教育阶段") + "]学生的，科目是[" + inputMap.get("科目") + "]，题目方向是关于[" + inputMap.get("主题/关键词") + "]方面的，题目类型是[" + inputMap.get("题目类型") + "]，题目不能超过[" + inputMap.get("结果字数") + "]字";
    }
}
