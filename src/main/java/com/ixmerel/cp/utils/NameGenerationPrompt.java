/*
 * Asks for a name from the gender, surname and naming requirements, limited to the 结果字数 count of
 * characters; for example, 结果字数 "3" gives "不超过[3]个字".
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class NameGenerationPrompt implements TypeBean.Impl {
    public static final NameGenerationPrompt INSTANCE = new NameGenerationPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我起一个名字，是个[" + inputMap.get("性别") + "]，姓氏要求为[" + inputMap.get("姓氏") + "]，名字要求是[" + inputMap.get("起名字") + "]，结果字数不超过[" + inputMap.get("结果字数") + "]个字";
    }
}
