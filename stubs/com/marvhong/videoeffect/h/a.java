// Stand-in for an outside video-effect library's filter-type resources (written from the app's caller, entity/FilterModel.getVideoModel).
package com.marvhong.videoeffect.h;

import caicai.izyy.gmoc.R;

public class a {
    private static final int[] NAMES = {
            R.string.video_filter_none, R.string.video_filter_invert, R.string.video_filter_sepia,
            R.string.video_filter_blackandwhite, R.string.video_filter_temperature, R.string.video_filter_overlay,
            R.string.video_filter_barrelblur, R.string.video_filter_posterize, R.string.video_filter_contrast,
            R.string.video_filter_gamma, R.string.video_filter_hue, R.string.video_filter_crossprocess,
            R.string.video_filter_grayscale, R.string.video_filter_cgacolorspace};

    /** The string resource holding the type's display name. */
    public static int a(b type) { return NAMES[type.ordinal()]; }

    /** The drawable resource of the type's thumbnail (one shared placeholder). */
    public static int b(b type) { return R.drawable.video_filter_thumb; }
}
