/*
 * Requests a contract draft of the category under 分类 about the topic under 主题/关键词; the request
 * includes no length limit.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class ContractDraftPrompt implements TypeBean.Impl {
    public static final ContractDraftPrompt INSTANCE = new ContractDraftPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我拟定一份合同，这是一份[" + inputMap.get("分类") + "]，主要是关于[" + inputMap.get("主题/关键词") + "]";
    }
}
