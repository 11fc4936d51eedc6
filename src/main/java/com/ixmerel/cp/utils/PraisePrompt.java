/*
 * Builds a Chinese request to praise someone from four map values: who is praised, the angle of
 * praise, the word limit and the style.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class PraisePrompt implements TypeBean.Impl {
    public static final PraisePrompt INSTANCE = new PraisePrompt();

    @Override
    public String getPrompt(Map<String, String> modelResultParamMap) {
        // Absent keys show as the text null.
        String prompt = "我希望你能帮我夸一夸[" + modelResultParamMap.get("夸奖对象") + "]，" + "夸的方向是：[" + modelResultParamMap.get("主题/关键词") + "]，" + "字数不超过[" + modelResultParamMap.get("结果字数") + "]字，" + "风格偏[" + modelResultParamMap.get("风格") + "]些。";
        return prompt;
    }

}
