// Stand-in for the 7moor customer-service SDK (com.moor.imkf, com.m7.imkfsdk), written for this app.
package com.moor.imkf.requesturl;

/** Keeps the chat and file server addresses the app sets; no chat is opened with them here. */
public class RequestUrl {
    static String requestUrl;
    static String socketUrl;
    static String fileUrl;
    static String[] fileHosts;

    public static void setRequestUrl(String request, String socket) {
        requestUrl = request;
        socketUrl = socket;
    }

    public static void setFileUrl(String url, String[] hosts, boolean https) {
        fileUrl = url;
        fileHosts = hosts;
    }
}
