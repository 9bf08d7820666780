package com.elneto.vnoad.vnoaqrwr.entity;

/**
 * The config server's policy page: a status code, a message and in obj the page's title and HTML
 * content.
 */
public class PolicyModel {
    private int code;
    private String msg;
    private Policy obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Policy getObj() {
        return obj;
    }

    public static class Policy {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
