/*
 * Builds a courtship-plan request from the gender, the current progress and a plan length, which
 * it reads from 方案字数 and not from the 结果字数 key most templates use.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class PursuitPlanPrompt implements TypeBean.Impl {
    public static final PursuitPlanPrompt INSTANCE = new PursuitPlanPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我追[" + inputMap.get("性别") + "]生，我们当前的进展是：[" + inputMap.get("进展") + "]，方案字数不要超过[" + inputMap.get("方案字数") + "]字";
    }
}
