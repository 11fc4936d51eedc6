/*
 * Asks for a continuation of the text under 内容, capped at the 结果字数 count; both values go into the
 * sentence verbatim, inside brackets.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class ContinueWritingPrompt implements TypeBean.Impl {
    public static final ContinueWritingPrompt INSTANCE = new ContinueWritingPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我续写内容，需要续写的前半段为[" + inputMap.get("内容") + "]，续写的字数不超过[" + inputMap.get("结果字数") + "]字";
    }
}
