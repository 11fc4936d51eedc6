/*
 * Builds a Chinese request for a festival greeting from three map values: the festival, the wish
 * keywords and the maximum length.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class FestivalWishPrompt implements TypeBean.Impl {
    public static final FestivalWishPrompt INSTANCE = new FestivalWishPrompt();

    @Override
    public String getPrompt(Map<String, String> modelResultParamMap) {
        // An absent key yields the text null in the prompt.
        String prompt = "我希望你能帮我写下节日的祝福，这个节日是[" + modelResultParamMap.get("节日分类") + "]，" + "祝福语有[" + modelResultParamMap.get("主题/关键词") + "]，" + "字数不超过[" + modelResultParamMap.get("结果字数") + "]字";
        return prompt;
    }

}
