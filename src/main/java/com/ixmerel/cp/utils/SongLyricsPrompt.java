/*
 * Builds a Chinese prompt asking for a rap script from the input map. All callers share one
 * stateless INSTANCE, and extra map keys have no effect.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class SongLyricsPrompt implements TypeBean.Impl {
    public static final SongLyricsPrompt INSTANCE = new SongLyricsPrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        // Only "说唱主题" and "结果字数" are read.
        return "我希望你能帮我写一篇说唱稿子，说唱的主题是[" + inputMap.get("说唱主题") + "]，稿子字数不要超过[" + inputMap.get("结果字数") + "]字";
    }
}
