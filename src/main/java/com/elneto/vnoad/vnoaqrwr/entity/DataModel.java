/*
 * A record persisted through LitePal and Serializable so it can be passed whole. Its fields are
 * public and read directly, as StaggeredAdapter does with img.
 */
package com.elneto.vnoad.vnoaqrwr.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    public long id;
    public String locationName;
    public String movieContentType;
    public String img;
    public String movieType;
    public String rating;
    public String title;
    public int pos;
    public String content;
    public String actors;
    public String directors;
    public String des;

    public int getItemType() {
        return pos;
    }
}
