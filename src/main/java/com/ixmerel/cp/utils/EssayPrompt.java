/*
 * Builds a Chinese instruction for writing a school composition from seven map values: the part
 * wanted, topic, length limit, student group, genre, language and style, each in square brackets.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class EssayPrompt implements TypeBean.Impl {
    public static final EssayPrompt INSTANCE = new EssayPrompt();

    @Override
    public String getPrompt(Map<String, String> modelResultParamMap) {
        // Keys must match these exact strings, and any absent one shows up as the text null.
        String prompt = "我希望你能帮我写一篇作文的[" + modelResultParamMap.get("想要的内容") + "]，" + "作文是关于[" + modelResultParamMap.get("主题/关键词") + "]的，" + "字数不能超过[" + modelResultParamMap.get("结果字数") + "]字，" + "这是一篇帮助[" + modelResultParamMap.get("学生类别") + "]写的，" + "要符合年纪需要，作文体裁是[" + modelResultParamMap.get("作文体裁") + "]，" + "语言要用[" + modelResultParamMap.get("语言") + "]撰写，" + "风格上尽量[" + modelResultParamMap.get("风格") + "]些。";
        return prompt;
    }

}
