/*
 * Same eager singleton pattern as BaiDuNet but with a separate base URL; api() returns the shared
 * instance's Api, and addHttpConfig simply defers to BaseNet.
 */
package com.ixmerel.cp.net;

import com.ixmerel.cp.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class ConfigNet extends BaseNet<Api> {

    private static ConfigNet INSTANCE = new ConfigNet();

    private ConfigNet() {
    }

    public static Api api() {
        return ConfigNet.get().getApi();
    }

    public static ConfigNet get() {
        return INSTANCE;
    }

    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        super.addHttpConfig(builder);
    }

    @Override
    public String getDefaultBaseUrl() {
        return "https://203.0.113.10:8090/api/platform/";
    }

}
