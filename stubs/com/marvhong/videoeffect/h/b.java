// Stand-in for an outside video-effect library's filter types (written from the app's caller, entity/FilterModel.getVideoModel).
package com.marvhong.videoeffect.h;

public enum b {
    NONE, INVERT, SEPIA, BLACKANDWHITE, TEMPERATURE, OVERLAY, BARRELBLUR, POSTERIZE,
    CONTRAST, GAMMA, HUE, CROSSPROCESS, GRAYSCALE, CGACOLORSPACE
}
