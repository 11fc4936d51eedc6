/*
 * Turns an advertisement-copy request into one Chinese instruction sentence. Seven values are read
 * from the parameter map by their Chinese keys, and each is placed inside square brackets.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class AdPrompt implements TypeBean.Impl {
    public static final AdPrompt INSTANCE = new AdPrompt();

    @Override
    public String getPrompt(Map<String, String> modelResultParamMap) {
        // An absent key makes Map.get return null, which string concatenation prints as the text
        // null inside its brackets.
        String prompt = "我希望你能帮我写一份[" + modelResultParamMap.get("想要的内容") + "]，" + "广告传播媒介是[" + modelResultParamMap.get("广告媒介") + "]，" + "公司名称/产品名称是[" + modelResultParamMap.get("公司名称/产品名称") + "]，" + "产品描述/关键词是[" + modelResultParamMap.get("产品描述/关键词") + "]，" + "风格要求[" + modelResultParamMap.get("风格") + "]，" + "语言使用[" + modelResultParamMap.get("语言") + "]，" + "结果的字数不能超过[" + modelResultParamMap.get("结果字数") + "]字。";
        return prompt;
    }

}
