/*
 * Callback interface whose single method gets the success flag and string data of a JavaScript
 * response.
 */
package com.elvitor.framework.hybrid;

/**
 * js处理完动作，回调给native，处理native请求的回调函数
 */
public interface JsResponseCallback {
    void handler(boolean isSuccess, String data);
}
