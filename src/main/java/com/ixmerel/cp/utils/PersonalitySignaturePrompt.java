/*
 * Builds a personal-signature request from the social platform, the content to express and a
 * length limit, each inserted into a fixed Chinese sentence.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class PersonalitySignaturePrompt implements TypeBean.Impl {
    public static final PersonalitySignaturePrompt INSTANCE = new PersonalitySignaturePrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我写一个个性签名，这个签名会发表在[" + inputMap.get("社交平台") + "]平台上，想要表达的内容是[" + inputMap.get("主题/关键词") + "]，字数不超过[" + inputMap.get("结果字数") + "]";
    }
}
