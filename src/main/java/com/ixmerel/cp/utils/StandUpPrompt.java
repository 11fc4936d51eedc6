package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class StandUpPrompt implements TypeBean.Impl {
    public static final StandUpPrompt INSTANCE = new StandUpPrompt();

    @Override
    public final String getPrompt(Map map) {
        // Only two keys are read. A value that is not a String throws ClassCastException at the
        // cast.
        return "我希望你能帮我写一篇脱口秀的稿子，这篇稿子的主题是[" + (String) map.get("主题内容") + "]，字数不要超过[" + (String) map.get("结果字数") + "]字";
    }
}
