/*
 * Maps the five known PeonyError types to fixed user-facing texts; any other type set through
 * setErrorType falls back to the error's own message.
 */
package com.elvitor.framework.network;

/**
 * User-facing texts of the error types.
 */
public class PeonyErrorUtil {

    public static String getVolleyErrorMessage(PeonyError error) {
        switch (error.getErrorType()) {
            case 1:
                return "网络连接错误";
            case 10:
                return "没有网络，请打开网络连接";
            case 2:
                return "服务器异常";
            case 3:
                return "网络超时";
            case 4:
                return "数据异常，请稍后重试";
            default:
                return error.getMessage();
        }
    }
}
