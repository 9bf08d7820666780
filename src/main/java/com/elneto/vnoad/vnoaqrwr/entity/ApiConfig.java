/*
 * Holds the service base URL and the relative paths of two endpoints, which are meant to be
 * appended to it.
 */
package com.elneto.vnoad.vnoaqrwr.entity;

public class ApiConfig {
    public static final String baseUrl = "http://ads.example/m/";
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo";
}
