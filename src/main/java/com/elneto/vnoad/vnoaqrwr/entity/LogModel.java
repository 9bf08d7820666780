package com.elneto.vnoad.vnoaqrwr.entity;

import org.litepal.crud.LitePalSupport;

import java.util.Date;

/** One diary entry: its text, an optional picture path and when it was written. */
public class LogModel extends LitePalSupport {
    private String content;
    private String img;
    private Date date = new Date();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Date getDate() {
        return date;
    }
}
