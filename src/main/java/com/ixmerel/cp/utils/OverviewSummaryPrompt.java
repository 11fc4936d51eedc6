/*
 * Requests an overview summary of the 主题/关键词 topic capped at the 结果字数 count; for example, "AI" and
 * "300" give "…关于[AI]的，结果字数不超过[300]字".
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class OverviewSummaryPrompt implements TypeBean.Impl {
    public static final OverviewSummaryPrompt INSTANCE = new OverviewSummaryPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我做个概况总结，总结的内容是关于[" + inputMap.get("主题/关键词") + "]的，结果字数不超过[" + inputMap.get("结果字数") + "]字";
    }
}
