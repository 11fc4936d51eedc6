package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class PacifyGirlfriendPrompt implements TypeBean.Impl {
    public static final PacifyGirlfriendPrompt INSTANCE = new PacifyGirlfriendPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        // Only "原因" and "结果字数" are read. An absent key becomes "null".
        return "请你帮我写一段哄女朋友的话，我女朋友生气的原因是[" + inputMap.get("原因") + "]，字数别超过[" + inputMap.get("结果字数") + "]字。";
    }
}
