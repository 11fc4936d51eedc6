package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class RecipePrompt implements TypeBean.Impl {
    public static final RecipePrompt INSTANCE = new RecipePrompt();

    @Override
    public final String getPrompt(Map map) {
        // Values are spliced in unescaped, so a value containing "]" blurs the bracketed boundary
        // seen by the model.
        return "我希望你能充当一位大厨。做一份[" + (String) map.get("菜系") + "]菜系的菜，菜品名称或者菜里面包含[" + (String) map.get("菜品关键字") + "]，菜谱的字数不能超过[" + (String) map.get("结果字数") + "]字";
    }
}
