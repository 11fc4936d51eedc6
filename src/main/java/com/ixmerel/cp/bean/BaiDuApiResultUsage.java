/*
 * Carries the three token counts of one usage record as longs, with plain accessors. The
 * snake_case field names match the sample keys in the block below exactly.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class BaiDuApiResultUsage implements Serializable {


    /**
     * completion_tokens : 431
     * prompt_tokens : 31
     * total_tokens : 462
     */

    private long completion_tokens;
    private long prompt_tokens;
    /**
     * In the sample, 462 equals 431 plus 31, but nothing here computes or checks that sum; the
     * stored value is whatever was set.
     */
    private long total_tokens;

    public long getCompletion_tokens() {
        return completion_tokens;
    }

    public long getPrompt_tokens() {
        return prompt_tokens;
    }

    public long getTotal_tokens() {
        return total_tokens;
    }

    public void setCompletion_tokens(long completion_tokens) {
        this.completion_tokens = completion_tokens;
    }

    public void setPrompt_tokens(long prompt_tokens) {
        this.prompt_tokens = prompt_tokens;
    }

    public void setTotal_tokens(long total_tokens) {
        this.total_tokens = total_tokens;
    }
}
