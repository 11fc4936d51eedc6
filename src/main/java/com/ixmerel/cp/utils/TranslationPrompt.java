/*
 * Asks for the text under 内容 to be translated into the language under 目标语言; no length limit is
 * read.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class TranslationPrompt implements TypeBean.Impl {
    public static final TranslationPrompt INSTANCE = new TranslationPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能充当我的翻译，我希望翻译下面这段话：[" + inputMap.get("内容") + "]，翻译成[" + inputMap.get("目标语言") + "]";
    }
}
