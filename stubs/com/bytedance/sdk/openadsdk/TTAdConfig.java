package com.bytedance.sdk.openadsdk;

/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): it starts, and it has no ad to show,
 * so every load ends in its no-ad callback and the app goes on.
 */
public final class TTAdConfig {
    public String appId;
    public String appName;
    /** The personalisation setting, as the JSON text the app hands over. */
    public String data;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
