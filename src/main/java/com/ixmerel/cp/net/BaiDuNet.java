/*
 * Eagerly created singleton that points Api at its own default base URL; api() is shorthand for
 * get().getApi(), and addHttpConfig adds nothing beyond BaseNet's setup.
 */
package com.ixmerel.cp.net;

import com.ixmerel.cp.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class BaiDuNet extends BaseNet<Api> {

    private static BaiDuNet INSTANCE = new BaiDuNet();

    private BaiDuNet() {
    }

    public static Api api() {
        return BaiDuNet.get().getApi();
    }

    public static BaiDuNet get() {
        return INSTANCE;
    }

    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        super.addHttpConfig(builder);
    }

    @Override
    public String getDefaultBaseUrl() {
        return "https://aip.baidubce.com/";
    }

}
