/*
 * Maps the build's channel name, read from the channel string resource, to a numeric channel id.
 */
package com.elneto.vnoad.vnoaqrwr.entity;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.App;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei", 8),
            TuplesKt.to("vivo", 9),
            TuplesKt.to("xiaomi", 11),
            TuplesKt.to("oppo", 12),
            TuplesKt.to("tecent", 13),
            TuplesKt.to("wandoujia", 14),
            TuplesKt.to("three", 15),
            TuplesKt.to("baidu", 16),
            TuplesKt.to("meizu", 17));

    private ChannelIdConfig() {
    }

    public static final Integer getValue() {
        // The lookup is exact and case-sensitive. For example, "vivo" gives 9, while any unlisted
        // name, such as "Vivo", returns null.
        return values.get(App.getContext().getString(R.string.channel));
    }
}
