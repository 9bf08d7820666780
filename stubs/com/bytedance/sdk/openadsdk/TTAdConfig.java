// Stand-in for the ad SDK (an ad service, not rebuilt here): it starts and has no ad, so every load ends in its no-ad callback.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    public static final class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        /** The personalisation setting, as the JSON text the app hands over. */
        public Builder data(String data) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
