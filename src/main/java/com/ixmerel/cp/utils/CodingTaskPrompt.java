/*
 * Requests a program in the language under 编程语言 that meets the requirement under 主题/关键词; unlike
 * most templates here, no word limit is read.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class CodingTaskPrompt implements TypeBean.Impl {
    public static final CodingTaskPrompt INSTANCE = new CodingTaskPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我编写程序，这个程序要用[" + inputMap.get("编程语言") + "]写，帮我实现[" + inputMap.get("主题/关键词") + "]的需求";
    }
}
