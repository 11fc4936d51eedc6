/*
 * Builds a Chinese prompt asking for a weight-loss plan from five input-map values.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class WeightLossPlanPrompt implements TypeBean.Impl {
    public static final WeightLossPlanPrompt INSTANCE = new WeightLossPlanPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        // Unlike every other template here, no "结果字数" cap is read. The height and weight keys
        // contain full-width parentheses that must match exactly.
        return "我希望你帮我制定一份减肥计划。我当前年龄是[" + inputMap.get("年龄") + "]，性别是[" + inputMap.get("性别") + "]，身高是[" + inputMap.get("身高（CM）") + "]厘米，当前体重是[" + inputMap.get("当前体重（KG）") + "]公斤，目标体重是[" + inputMap.get("目标体重（KG）") + "]千克。";
    }
}
