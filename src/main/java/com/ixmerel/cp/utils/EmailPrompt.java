package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class EmailPrompt implements TypeBean.Impl {
    public static final EmailPrompt INSTANCE = new EmailPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        // Keys with slashes, such as "邮件主题/邮件标题", must match exactly. A missing key becomes
        // "null".
        return "我希望你能帮我写一份邮件，邮件标题/主题是[" + inputMap.get("邮件主题/邮件标题") + "]，收件人所属角色[" + inputMap.get("收件人角色") + "]，正文里需要包含的关键词有：[" + inputMap.get("正文内关键词") + "]，总字数不超过[" + inputMap.get("结果字数") + "]字";
    }
}
