/*
 * Builds a Chinese request for a study plan from five map values: education stage, subject, study
 * period, the learner's goal and the word limit.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class StudyPlanPrompt implements TypeBean.Impl {
    public static final StudyPlanPrompt INSTANCE = new StudyPlanPrompt();

    @Override
    public String getPrompt(Map<String, String> modelResultParamMap) {
        // Each value goes into its brackets unchanged, and an absent key becomes the text null.
        String prompt = "我希望你能帮我制定学习计划，我目前处于[" + modelResultParamMap.get("教育阶段") + "]阶段，" + "需要制定学习计划的科目是[" + modelResultParamMap.get("科目") + "]，" + "我的学习周期是[" + modelResultParamMap.get("学习周期") + "]，" + "我希望[" + modelResultParamMap.get("关键字/描述") + "]，" + "计划结果不超过[" + modelResultParamMap.get("结果字数") + "]字";
        return prompt;
    }

}
