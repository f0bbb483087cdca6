/*
 * Receives requests coming from JavaScript, but both methods have empty bodies, so an instance of
 * this class ignores every request.
 */
package com.elvitor.framework.hybrid;

/**
 * 处理来自JS的请求
 */
public class JsRequestHandler {
    public void handler(String handlerName, String data) {
    }

    public void handlerWithCallback(String handlerName, String data,
                                    BridgeWebView.JsCallback jsCallback) {
    }
}
