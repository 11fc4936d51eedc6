package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class WebsiteCopyPrompt implements TypeBean.Impl {
    public static final WebsiteCopyPrompt INSTANCE = new WebsiteCopyPrompt();

    @Override
    public final String getPrompt(Map map) {
        // This template reads six keys, the most of any here. Any that are absent render as "null"
        // rather than failing, so callers must fill all six.
        return "我希望你帮我生成一个网站的内容文案，我想要的是[" + (String) map.get("想要的内容") + "]，我们这款产品/公司叫[" + (String) map.get("公司名称/产品名称") + "]，我们这款产品的描述是：[" + (String) map.get("产品描述/关键词") + "]，输出的内容要是[" + (String) map.get("语言") + "]，风格上更加[" + (String) map.get("风格") + "]些，总共字数不超过[" + (String) map.get("结果字数") + "]字";
    }
}
