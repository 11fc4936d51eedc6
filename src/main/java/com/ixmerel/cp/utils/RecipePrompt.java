/*
 * Builds a Chinese prompt asking for a recipe. It fills the cuisine, the dish keyword and the word
 * cap from the input map into bracketed slots.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class RecipePrompt implements TypeBean.Impl {
    public static final RecipePrompt INSTANCE = new RecipePrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能充当一位大厨。做一份[" + inputMap.get("菜系") + "]菜系的菜，菜品名称或者菜里面包含[" + inputMap.get("菜品关键字") + "]，菜谱的字数不能超过[" + inputMap.get("结果字数") + "]字";
    }
}
