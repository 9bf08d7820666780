package com.elneto.vnoad.vnoaqrwr.util;

import android.graphics.Bitmap;

import caicai.izyy.gmoc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Hands a decoded picture to MattingActivity, and lists the stickers of the sticker editor. */
public class BitmapHolder {
    public static Bitmap bitmap;

    public static List<Integer> getStickers() {
        return new ArrayList<>(Arrays.asList(R.mipmap.sticker_heart, R.mipmap.sticker_star, R.mipmap.sticker_sun, R.mipmap.sticker_leaf));
    }
}
