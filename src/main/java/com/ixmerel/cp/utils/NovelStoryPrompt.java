/*
 * Embeds content kind, novel genre, topic, style and word limit into a longer novelist role-play
 * instruction, so the user's values sit between fixed narrative guidance.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class NovelStoryPrompt implements TypeBean.Impl {
    public static final NovelStoryPrompt INSTANCE = new NovelStoryPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能扮演小说家的角色。你需要创作出有创意、引人入胜的故事[" + inputMap.get("想要的内容") + "]，让读者沉迷其中。你可以选择[" + inputMap.get("小说类型") + "]类型，但目标是写出一个拥有杰出情节、吸引人物和意外高潮的作品。这个故事是关于[" + inputMap.get("主题/关键词") + "]的，整体风格要求[" + inputMap.get("风格") + "]，全文不超过[" + inputMap.get("结果字数") + "]字。";
    }
}
