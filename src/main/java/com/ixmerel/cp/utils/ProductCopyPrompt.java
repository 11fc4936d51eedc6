/*
 * Builds a Chinese prompt asking for product marketing copy by splicing six input-map values, in a
 * fixed order, into bracketed slots.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class ProductCopyPrompt implements TypeBean.Impl {
    public static final ProductCopyPrompt INSTANCE = new ProductCopyPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        // "结果字数" is inserted unchecked, so a non-numeric value still appears verbatim as the word
        // cap.
        return "我希望你能帮我的产品生成一个[" + inputMap.get("想要的内容") + "]文案，这款产品叫[" + inputMap.get("公司/产品名称") + "]，产品的主要特点是[" + inputMap.get("产品描述/产品特点") + "]，请用[" + inputMap.get("语言") + "]描述，文案风格[" + inputMap.get("风格") + "]，最多不超过[" + inputMap.get("结果字数") + "]字。";
    }
}
