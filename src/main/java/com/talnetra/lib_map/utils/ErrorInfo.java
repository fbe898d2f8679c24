/*
 * Maps a route-calculation error code to a Chinese message. Only the ten listed codes have their
 * own text, and every other code, including 0 and negatives, gives the unknown-error text.
 */
package com.talnetra.lib_map.utils;

/**
 * 导航算路失败的错误码说明
 */
public class ErrorInfo {

    public static String getError(int code) {
        switch (code) {
            case 2: return "网络超时或网络失败";
            case 3: return "起点错误";
            case 4: return "协议解析错误";
            case 6: return "终点错误";
            case 10: return "起点附近没有找到道路";
            case 11: return "终点附近没有找到道路";
            case 12: return "途经点附近没有找到道路";
            case 13: return "用户Key非法或过期";
            case 17: return "请求超出配额";
            case 18: return "请求参数非法";
            default: return "未知错误";
        }
    }
}
