/*
 * Eagerly created singleton exposing Api through api(); its base URL is identical to Net's, so
 * both reach the same server root, and addHttpConfig defers to BaseNet.
 */
package com.ixmerel.cp.net;

import com.ixmerel.cp.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class LoginNet extends BaseNet<Api> {

    private static LoginNet INSTANCE = new LoginNet();

    private LoginNet() {
    }

    public static Api api() {
        return LoginNet.get().getApi();
    }

    public static LoginNet get() {
        return INSTANCE;
    }

    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        super.addHttpConfig(builder);
    }

    @Override
    public String getDefaultBaseUrl() {
        return "https://203.0.113.20:2005/api/love/";
    }

}
