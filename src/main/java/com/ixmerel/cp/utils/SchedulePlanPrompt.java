/*
 * Asks for a schedule plan over the period under 周期时间 that covers the 主题/关键词 content, with the
 * 结果字数 count as its length cap.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class SchedulePlanPrompt implements TypeBean.Impl {
    public static final SchedulePlanPrompt INSTANCE = new SchedulePlanPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我规划下日程计划，周期是[" + inputMap.get("周期时间") + "]，日程内容是[" + inputMap.get("主题/关键词") + "]，规划的结果字数不超过[" + inputMap.get("结果字数") + "]字";
    }
}
