/*
 * Builds a Chinese request for a reply to a boss from four map values: the reply channel, the
 * boss's message, the keywords to answer and the word limit.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class ReplyPrompt implements TypeBean.Impl {
    public static final ReplyPrompt INSTANCE = new ReplyPrompt();

    @Override
    public String getPrompt(Map<String, String> modelResultParamMap) {
        String prompt = "我希望你能帮我写一段话回复老板，这段话会回复在[" + modelResultParamMap.get("回复方式") + "]上，" + "老板问了[" + modelResultParamMap.get("老板发的信息描述") + "]，" + "我希望回复这些关键词：[" + modelResultParamMap.get("回复内容关键字") + "]，" + "结果的字数不超过[" + modelResultParamMap.get("结果字数") + "]字";
        return prompt;
    }

}
