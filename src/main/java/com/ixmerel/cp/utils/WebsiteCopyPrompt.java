/*
 * Builds a Chinese prompt asking for website copy from six input-map values.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class WebsiteCopyPrompt implements TypeBean.Impl {
    public static final WebsiteCopyPrompt INSTANCE = new WebsiteCopyPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        // The key "公司名称/产品名称" is ordered differently from ProductCopyPrompt's "公司/产品名称", so a map
        // shared by both templates needs both spellings.
        return "我希望你帮我生成一个网站的内容文案，我想要的是[" + inputMap.get("想要的内容") + "]，我们这款产品/公司叫[" + inputMap.get("公司名称/产品名称") + "]，我们这款产品的描述是：[" + inputMap.get("产品描述/关键词") + "]，输出的内容要是[" + inputMap.get("语言") + "]，风格上更加[" + inputMap.get("风格") + "]些，总共字数不超过[" + inputMap.get("结果字数") + "]字";
    }
}
