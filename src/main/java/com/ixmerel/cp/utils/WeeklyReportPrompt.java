/*
 * Builds a Chinese weekly-report prompt from three input-map values: who the report is for, the
 * work description and the word cap.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class WeeklyReportPrompt implements TypeBean.Impl {
    public static final WeeklyReportPrompt INSTANCE = new WeeklyReportPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "请帮我写一份周报，这份周报将汇报给[" + inputMap.get("受众对象") + "]，工作内容主要是[" + inputMap.get("工作内容描述/关键词") + "]，字数不超过[" + inputMap.get("结果字数") + "]字。";
    }
}
