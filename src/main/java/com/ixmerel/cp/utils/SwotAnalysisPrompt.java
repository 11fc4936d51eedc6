/*
 * Builds a SWOT-analysis request from the subject, the goal, strength/weakness keywords,
 * opportunity/threat keywords and a word limit; those keys contain slashes, one also has a space,
 * and all must match exactly.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class SwotAnalysisPrompt implements TypeBean.Impl {
    public static final SwotAnalysisPrompt INSTANCE = new SwotAnalysisPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我写一份SWOT分析，分析对象是[" + inputMap.get("分析对象") + "]，分析的目标是[" + inputMap.get("目标描述") + "]，我们的优劣势分别是[" + inputMap.get("优势/劣势 关键词") + "]，我们的外部机会和威胁分别是：[" + inputMap.get("外部机会/威胁 关键词") + "]，要求的字数不多于[" + inputMap.get("结果字数") + "]字";
    }
}
