package com.elneto.vnoad.vnoaqrwr.entity;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.App;

import i.n;
import i.s.z;

import java.util.HashMap;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    /**
     * Keys must match the channel string resource exactly, because the lookup is case-sensitive.
     */
    private static final HashMap<String, Integer> values = z.e(
            n.a("huawei", 8),
            n.a("vivo", 9),
            n.a("xiaomi", 11),
            n.a("oppo", 12),
            n.a("tecent", 13),
            n.a("wandoujia", 14),
            n.a("three", 15),
            n.a("baidu", 16),
            n.a("meizu", 17));

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the channel is not in the table, so unboxing the result without a check
     * throws.
     */
    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel));
    }
}
