/*
 * Supplies three filter menus as static lists of icon-and-title entries: for albums, for images
 * and for videos. It also has a lookup that turns an album entry's icon id into a filter object.
 * Each list getter fills its list on the first call that finds it empty, then returns that same
 * shared list, so every caller sees the same entries and any change made to them. Only video
 * entries carry a type; the others keep type null.
 */
package com.elneto.vnoad.vnoaqrwr.entity;

import android.annotation.SuppressLint;

import caicai.izyy.gmoc.R;

import com.marvhong.videoeffect.h.a;
import com.marvhong.videoeffect.h.b;
import com.elneto.vnoad.vnoaqrwr.App;

import f.h.a.f.BaseFilter;
import f.h.a.f.CameoFilter;
import f.h.a.f.GrayFilter;
import f.h.a.f.KuwaharaFilter;
import f.h.a.f.PresetFilter;
import f.h.a.f.SnowFilter;

import java.util.ArrayList;

public class FilterModel {
    private b type;

    /**
     * Ten entries. Their icon ids are the keys that initFilter switches on, so an entry added here
     * needs a matching case there, or the lookup returns null.
     */
    public static ArrayList<FilterModel> getAlbumModel() {
        if (albumModel.isEmpty()) {
            albumModel.add(new FilterModel(R.drawable.filter_default, "原图"));
            albumModel.add(new FilterModel(R.drawable.filter_gray, "黑白"));
            albumModel.add(new FilterModel(R.drawable.filter_kuwahara, "水彩"));
            albumModel.add(new FilterModel(R.drawable.filter_snow, "雪花"));
            albumModel.add(new FilterModel(R.drawable.filter_cameo, "浮雕"));
            albumModel.add(new FilterModel(R.drawable.filter_1, "怀旧"));
            albumModel.add(new FilterModel(R.drawable.filter_2, "奶蓝"));
            albumModel.add(new FilterModel(R.drawable.filter_3, "加州"));
            albumModel.add(new FilterModel(R.drawable.filter_4, "旺角"));
            albumModel.add(new FilterModel(R.drawable.filter_5, "水雾"));
        }
        return albumModel;
    }

    public void setType(b type) {
        this.type = type;
    }

    /**
     * Thirteen entries with mipmap icons. None of these ids appears in initFilter, so passing one
     * there returns null.
     */
    public static ArrayList<FilterModel> getImageModel() {
        if (imageModel.isEmpty()) {
            imageModel.add(new FilterModel(R.mipmap.ic_filter_origina, "原图"));
            imageModel.add(new FilterModel(R.mipmap.ic_filter01, "软化"));
            imageModel.add(new FilterModel(R.mipmap.ic_filter02, "暗黑"));
            imageModel.add(new FilterModel(R.mipmap.ic_filter03, "经典"));
            imageModel.add(new FilterModel(R.mipmap.ic_filter04, "华丽"));
            imageModel.add(new FilterModel(R.mipmap.ic_filter05, "复古"));
            imageModel.add(new FilterModel(R.mipmap.ic_filter06, "黑白"));
            imageModel.add(new FilterModel(R.mipmap.ic_filter07, "电影"));
            imageModel.add(new FilterModel(R.mipmap.ic_filter08, "回忆"));
            imageModel.add(new FilterModel(R.mipmap.ic_filter09, "优格"));
            imageModel.add(new FilterModel(R.mipmap.ic_filter10, "流年"));
            imageModel.add(new FilterModel(R.mipmap.ic_filter11, "发光"));
            imageModel.add(new FilterModel(R.mipmap.ic_filter12, "马赛克"));
        }
        return imageModel;
    }

    /**
     * Fourteen entries, in the order of the array below; adding a video filter means adding its
     * constant to this array.
     */
    public static ArrayList<FilterModel> getVideoModel() {
        if (videoModel.isEmpty()) {
            b[] types = new b[]{
                    b.NONE,
                    b.INVERT,
                    b.SEPIA,
                    b.BLACKANDWHITE,
                    b.TEMPERATURE,
                    b.OVERLAY,
                    b.BARRELBLUR,
                    b.POSTERIZE,
                    b.CONTRAST,
                    b.GAMMA,
                    b.HUE,
                    b.CROSSPROCESS,
                    b.GRAYSCALE,
                    b.CGACOLORSPACE,

            };
            for (b type : types) {
                // The icon id is a.b(type) and the title is the string resource a.a(type),
                // resolved through the application context, so App must be initialised before the
                // first call.
                FilterModel model = new FilterModel(a.b(type), App.getContext().getString(a.a(type)));
                model.setType(type);
                videoModel.add(model);
            }
        }
        return videoModel;
    }

    @SuppressLint("NonConstantResourceId")
    public static BaseFilter initFilter(int iconId) {
        switch (iconId) {
            case R.drawable.filter_1:
                return new PresetFilter(PresetFilter.Preset.A);
            case R.drawable.filter_2:
                return new PresetFilter(PresetFilter.Preset.B);
            case R.drawable.filter_3:
                return new PresetFilter(PresetFilter.Preset.C);
            case R.drawable.filter_4:
                return new PresetFilter(PresetFilter.Preset.D);
            case R.drawable.filter_5:
                return new PresetFilter(PresetFilter.Preset.E);
            case R.drawable.filter_gray:
                return new GrayFilter();
            case R.drawable.filter_snow:
                return new SnowFilter();
            case R.drawable.filter_kuwahara:
                return new KuwaharaFilter();
            case R.drawable.filter_cameo:
                return new CameoFilter();
            default:
                return null;
        }
    }

    private final int icon;

    private final String title;

    /**
     * type is left null here; getVideoModel sets it afterwards through setType.
     */
    public FilterModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }


    public String getTitle() {
        return title;
    }

    public b getType() {
        return this.type;
    }

    /**
     * These lists are created empty at class initialisation, before any getter runs, even though
     * they are declared below the methods.
     */
    private static final ArrayList<FilterModel> imageModel = new ArrayList<>();
    private static final ArrayList<FilterModel> videoModel = new ArrayList<>();

    private static final ArrayList<FilterModel> albumModel = new ArrayList<>();


}
