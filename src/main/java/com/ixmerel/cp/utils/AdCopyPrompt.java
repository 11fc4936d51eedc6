/*
 * Builds a Chinese positive-review copy request from the platform, product name, product features
 * and word limit, each read by its exact Chinese key.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class AdCopyPrompt implements TypeBean.Impl {
    public static final AdCopyPrompt INSTANCE = new AdCopyPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你帮我写好评文案，这篇文案会发布到[" + inputMap.get("平台") + "]上，这个商品的名字叫[" + inputMap.get("商品名称") + "]，商品的特点是[" + inputMap.get("商品特点") + "]，文案的文字不超过[" + inputMap.get("结果字数") + "]字。";
    }
}
