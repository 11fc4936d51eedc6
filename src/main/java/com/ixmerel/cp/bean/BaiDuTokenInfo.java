package com.ixmerel.cp.bean;

import java.io.Serializable;

/**
 * The access token of the oauth/2.0/token reply, with its lifetime in seconds.
 */
public class BaiDuTokenInfo implements Serializable {
    private String access_token;
    /**
     * Relative to the reply, not a clock time.
     */
    private long expires_in;
}
