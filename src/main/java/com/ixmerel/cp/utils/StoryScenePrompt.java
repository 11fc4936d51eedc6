/*
 * Builds a Chinese prompt asking for a story. It fills the scene setting, the story style and the
 * word cap from the input map into bracketed slots.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class StoryScenePrompt implements TypeBean.Impl {
    public static final StoryScenePrompt INSTANCE = new StoryScenePrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能编一个故事，这个故事的场景设定是这样的：[" + inputMap.get("故事场景设定") + "]，这个故事的风格要求[" + inputMap.get("故事风格") + "]，字数不超过[" + inputMap.get("结果字数") + "]字";
    }
}
