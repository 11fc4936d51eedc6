/*
 * Fills a fixed Chinese activity-plan request with the map's theme, period and word-limit values,
 * each inside square brackets; a missing key prints as null.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class ActivityPlanPrompt implements TypeBean.Impl {
    public static final ActivityPlanPrompt INSTANCE = new ActivityPlanPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我制定一份活动计划，该计划是关于[" + inputMap.get("活动主题") + "]的，活动周期为[" + inputMap.get("活动周期") + "]，计划的字数不能超过[" + inputMap.get("结果字数") + "]字";
    }
}
