// Stand-in for iFlytek AIKit (com.iflytek.aikit, not served here): the SDK's init parameters.
package com.iflytek.aikit.core;

public class BaseLibrary {
    public static class Params {
        final String appId;
        final String apiKey;
        final String apiSecret;
        final String workDir;

        Params(Builder builder) {
            appId = builder.appId;
            apiKey = builder.apiKey;
            apiSecret = builder.apiSecret;
            workDir = builder.workDir;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private String appId;
            private String apiKey;
            private String apiSecret;
            private String workDir;

            public Builder appId(String appId) {
                this.appId = appId;
                return this;
            }

            public Builder apiKey(String apiKey) {
                this.apiKey = apiKey;
                return this;
            }

            public Builder apiSecret(String apiSecret) {
                this.apiSecret = apiSecret;
                return this;
            }

            public Builder workDir(String workDir) {
                this.workDir = workDir;
                return this;
            }

            public Params build() {
                return new Params(this);
            }
        }
    }
}
