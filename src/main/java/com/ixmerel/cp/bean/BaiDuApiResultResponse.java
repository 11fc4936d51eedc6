package com.ixmerel.cp.bean;

import java.io.Serializable;

/**
 * A chat reply: the answer text in result, the token counts in usage.
 */
public class BaiDuApiResultResponse implements Serializable {
    private String result;
    private BaiDuApiResultUsage usage;

    /**
     * Null when the reply has no result.
     */
    public String getResult() {
        return result;
    }
}
