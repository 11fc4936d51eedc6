/*
 * Builds a Chinese travel-guide prompt from four input-map values: destination, trip length, main
 * purpose and word cap, in that order.
 */
package com.ixmerel.cp.utils;

import com.ixmerel.cp.bean.TypeBean;

import java.util.Map;

public final class TravelGuidePrompt implements TypeBean.Impl {
    public static final TravelGuidePrompt INSTANCE = new TravelGuidePrompt();

    @Override
    public final String getPrompt(Map<String, String> inputMap) {
        return "我希望你能帮我写份旅行攻略。目的地是[" + inputMap.get("目的地") + "]，旅行周期是[" + inputMap.get("周期") + "]，旅行的关键目的是[" + inputMap.get("关键字") + "]，攻略总字数不超过[" + inputMap.get("结果字数") + "]字";
    }
}
