/*
 * Fallback request handler that answers any request expecting a reply with failure and a fixed
 * message, because no named native handler matched.
 */
package com.elvitor.framework.hybrid;

public class DefaultJsRequestHandler extends JsRequestHandler {
    /**
     * java提供的jsRequestHandler句柄还是有限，js还可能在Java中找不到对应的Handler，此处添加一个默认的JS请求句柄
     * @param actionName
     * @param data
     * @param callback
     */
    @Override
    public void handlerWithCallback(String actionName, String data, BridgeWebView.JsCallback callback) {
        callback.callbackJs(false, "no related native handler!");
    }
}
