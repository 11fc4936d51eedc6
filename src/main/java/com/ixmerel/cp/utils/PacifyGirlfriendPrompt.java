package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class PacifyGirlfriendPrompt implements TypeBean.Impl {
    public static final PacifyGirlfriendPrompt INSTANCE = new PacifyGirlfriendPrompt();

    @Override
    public final String getPrompt(Map map) {
        // Only "原因" and "结果字数" are read. A non-String value throws ClassCastException, and an
        // absent key becomes "null".
        return "请你帮我写一段哄女朋友的话，我女朋友生气的原因是[" + (String) map.get("原因") + "]，字数别超过[" + (String) map.get("结果字数") + "]字。";
    }
}
