// JS side of the WebView bridge. BridgeWebView injects this file after each page load
// (BridgeUtil drops whole-line // comments and joins the lines, so every statement ends with ;).
// JS -> native: window.bridge_wk.handleMessageFromJs(json).
// Native -> JS: WebViewJavascriptBridge._handleMessageFromNative(json).
// Message keys: handlerName, actionName, data, jsCallbackId, nativeCallbackId, isSuccess.
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var messageHandlers = {};
    var responseCallbacks = {};
    var uniqueId = 1;

    function doSend(message, responseCallback) {
        if (responseCallback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            responseCallbacks[callbackId] = responseCallback;
            message.jsCallbackId = callbackId;
        }
        window.bridge_wk.handleMessageFromJs(JSON.stringify(message));
    }

    function registerHandler(handlerName, handler) {
        messageHandlers[handlerName] = handler;
    }

    function callHandler(handlerName, actionName, data, responseCallback) {
        doSend({ handlerName: handlerName, actionName: actionName, data: data }, responseCallback);
    }

    function send(data, responseCallback) {
        doSend({ data: data }, responseCallback);
    }

    function handleMessageFromNative(messageJSON) {
        var message = JSON.parse(messageJSON);
        if (message.jsCallbackId) {
            var responseCallback = responseCallbacks[message.jsCallbackId];
            if (responseCallback) {
                delete responseCallbacks[message.jsCallbackId];
                responseCallback(message.isSuccess, message.data);
            }
            return;
        }
        var nativeCallbackId = message.nativeCallbackId;
        var respond = function (isSuccess, data) {
            if (nativeCallbackId) {
                doSend({ nativeCallbackId: nativeCallbackId, isSuccess: isSuccess, data: data });
            }
        };
        var handler = messageHandlers[message.handlerName];
        if (handler) {
            handler(message.data, respond);
        } else {
            respond(false, 'no related js handler!');
        }
    }

    window.WebViewJavascriptBridge = {
        registerHandler: registerHandler,
        callHandler: callHandler,
        send: send,
        _handleMessageFromNative: handleMessageFromNative
    };

    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('WebViewJavascriptBridgeReady', false, false);
    readyEvent.bridge = window.WebViewJavascriptBridge;
    document.dispatchEvent(readyEvent);
})();
