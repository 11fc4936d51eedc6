/*
 * Puts the described incident and a word limit into a Chinese request for a blame-shifting
 * write-up; callers can reuse the stateless INSTANCE.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class BlameShiftingCopyPrompt implements TypeBean.Impl {
    public static final BlameShiftingCopyPrompt INSTANCE = new BlameShiftingCopyPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我甩下一锅，我要甩锅的内容是：[" + inputMap.get("甩锅内容") + "]，希望你能帮我写一篇不超过[" + inputMap.get("结果字数") + "]字的甩锅文案。";
    }
}
