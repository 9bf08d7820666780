// Stand-in for the ad SDK (an ad service, not rebuilt here): it starts and has no ad, so every load ends in its no-ad callback.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
