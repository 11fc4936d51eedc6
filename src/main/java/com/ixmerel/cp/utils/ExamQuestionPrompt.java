/*
 * Builds a request for one postgraduate-entrance exam question from subject, major, question type,
 * keywords or description, and word limit, each bracketed in that order.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class ExamQuestionPrompt implements TypeBean.Impl {
    public static final ExamQuestionPrompt INSTANCE = new ExamQuestionPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "请帮我出一道考研题目，科目是[" + inputMap.get("科目") + "]，专业是[" + inputMap.get("专业") + "]，题目类型是[" + inputMap.get("题目类型") + "]，题目相关的关键词/描述是[" + inputMap.get("关键词/描述") + "]，题目的字数不超过[" + inputMap.get("结果字数") + "]字";
    }
}
