/*
 * Describes buttons by title and icon resources, and builds two fixed button lists; each call
 * returns a new list.
 */
package com.elneto.vnoad.vnoaqrwr.entity;

import caicai.izyy.gmoc.R;

import java.util.ArrayList;
import java.util.List;

public class BtnModel {
    /**
     * For single-icon buttons; imgNor and imgSel stay 0.
     */
    public BtnModel(int img, String title) {
        this.img = img;
        this.title = title;
    }

    /**
     * For buttons with normal and selected icons; img stays 0.
     */
    public BtnModel(String title, int imgNor, int imgSel) {
        this.title = title;
        this.imgNor = imgNor;
        this.imgSel = imgSel;
    }

    public String title;
    public int img;

    public int imgSel;
    public int imgNor;


    /**
     * Four category buttons (landscape, text, fresh, anime), each with a normal and a selected
     * icon.
     */
    public static List<BtnModel> getData() {
        List<BtnModel> modelList = new ArrayList<>();

        modelList.add(new BtnModel("风景", R.mipmap.image_type01_nor, R.mipmap.image_type01_sel));
        modelList.add(new BtnModel("文字", R.mipmap.image_type02_nor, R.mipmap.image_type02_sel));
        modelList.add(new BtnModel("清新", R.mipmap.image_type03_nor, R.mipmap.image_type03_sel));
        modelList.add(new BtnModel("动漫", R.mipmap.image_type04_nor, R.mipmap.image_type04_sel));

        return modelList;
    }


    /**
     * Eight editing tools in display order: crop, rotate, filter, text, blur, vignette, doodle and
     * sticker. Each has one icon in img.
     */
    public static List<BtnModel> getData1() {
        List<BtnModel> modelList = new ArrayList<>();

        modelList.add(new BtnModel(R.mipmap.ta1_3, "裁剪"));
        modelList.add(new BtnModel(R.mipmap.ta1_4, "旋转"));
        modelList.add(new BtnModel(R.mipmap.ta1_5, "滤镜"));
        modelList.add(new BtnModel(R.mipmap.ta1_6, "文字"));
        modelList.add(new BtnModel(R.mipmap.ta1_7, "虚化"));
        modelList.add(new BtnModel(R.mipmap.ta1_8, "暗角"));
        modelList.add(new BtnModel(R.mipmap.ta1_9, "涂鸦"));
        modelList.add(new BtnModel(R.mipmap.ta1_10, "贴纸"));


        return modelList;
    }
}
