/*
 * Carries a two-way message bridge between Java and page JavaScript. Pages call
 * handleMessageFromJs through the object registered under BRIDGE_NAME, and each JSON message is
 * handled in one of two ways. If it carries a native callback id, it is a reply to an earlier
 * sendMessageToJs; otherwise it is a request routed to a handler registered by name. Java sends
 * requests and replies by serialising a JsMessage and loading a javascript: URL that calls
 * WebViewJavascriptBridge._handleMessageFromNative. The bridge script is re-injected after each
 * page finish, and handlers, callbacks and loads all run through runOnUiThread of a
 * FragmentActivity context.
 */
package com.elvitor.framework.hybrid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BridgeWebView extends WebView {
    /**
     * Optional; page lifecycle events from BridgeWebViewClient are forwarded to it only when it is
     * set.
     */
    LFPageLoadingListener pageLoadingListener;

    /**
     * Concurrent maps, since entries are read and removed inside JavascriptInterface calls, which
     * the WebView makes on a background thread, while registration happens from app code.
     */
    private Map<String, JsRequestHandler> jsRequestHandlers = new ConcurrentHashMap<String, JsRequestHandler>();
    /**
     * Pending Java callbacks keyed by native callback id; an entry is removed when the page
     * answers and stays if it never does.
     */
    private Map<String, JsResponseCallback> jsResponseHandlers = new ConcurrentHashMap<String, JsResponseCallback>();
    /**
     * Keeps callback ids unique within this view even when two sends fall in the same millisecond.
     */
    private final AtomicInteger nativeCallbackSeq = new AtomicInteger();
    /**
     * Fallback for requests naming no registered handler, consulted only when the page supplied a
     * js callback id.
     */
    private DefaultJsRequestHandler defaultJsRequestHandler;
    Context context;

    public BridgeWebView(Context context) {
        super(context);
        init(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors.
     */
    private void init(Context context) {
        this.context = context;
        setVerticalScrollBarEnabled(false);          // 设置滚动条不现实
        setHorizontalScrollBarEnabled(false);
        // Remote Chrome debugging is switched on only for debuggable builds, and only from API 19,
        // where the static setter exists.
        if (Build.VERSION.SDK_INT >= 19
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            setWebContentsDebuggingEnabled(true);
        }

        getSettings().setJavaScriptEnabled(true);    // 支持js
        // Exposes this view's @JavascriptInterface methods, here handleMessageFromJs, to pages as
        // window.bridge_wk.
        addJavascriptInterface(this, BridgeUtil.BRIDGE_NAME);  // 设置js调Java方法的支持、Java向js注入的通道
        // A custom client re-injects the bridge script after each page load and sends tel and
        // mailto links to other apps.
        setWebViewClient(new BridgeWebViewClient());       // 设置重写WebView的client
    }


    /**
     * js to java
     *
     * @param jsMessage
     */
    @JavascriptInterface
    public void handleMessageFromJs(String jsMessage) {
        Log.d(BridgeUtil.TAG_LOG, "handlerMessageFromJs(), jsMessage = " + jsMessage + ", time = " +
                System.currentTimeMillis());

        // A null result is logged as a parse error and the message is dropped.
        JsMessage message = JsMessage.toObject(jsMessage);
        if (null == message) {
            Log.e(BridgeUtil.TAG_LOG, "json parse error!");
            return;
        }

        // Java的callback回调
        if (!TextUtils.isEmpty(message.getNativeCallbackId())) {
            // A native callback id marks a reply; remove lets each callback fire at most once, so
            // an unknown or repeated id is ignored.
            JsResponseCallback responseCallback = jsResponseHandlers.remove(message.getNativeCallbackId());        // 删除已使用的回调句柄

            if (null != responseCallback) {
                executeJsResponseCallback(responseCallback, message);        // 执行Java的回调
            }
        }
        // js调java，js有回调参数
        else if (!TextUtils.isEmpty(message.getJsCallbackId())) {
            String handlerName = message.getHandlerName();
            JsRequestHandler requestHandler = null;
            if (!TextUtils.isEmpty(handlerName)) {
                requestHandler = jsRequestHandlers.get(handlerName);
            }
            // Requests that expect a reply fall back to the default handler, so the page can still
            // get an answer when no name matches.
            if (null == requestHandler) {
                requestHandler = defaultJsRequestHandler;
            }

            if (null != requestHandler) {
                executeJsRequestHandler(requestHandler, message, true);            // 执行Js的一个回调
            }
        }
        // js调java，js无回调参数
        else {
            // Requests without a reply id and with no matching handler are dropped; the default
            // handler is not used here.
            String handlerName = message.getHandlerName();
            JsRequestHandler requestHandler = null;
            if (!TextUtils.isEmpty(handlerName)) {
                requestHandler = jsRequestHandlers.get(handlerName);
            }

            if (null != requestHandler) {
                executeJsRequestHandler(requestHandler, message, false);           // 执行JsRequestHandler的回调
            }
        }
    }


    /**
     * Java向JS提供对外调用的方法注册，使JS可以有效的调用到Java的某个方法
     *
     * @param handlerAction
     * @param handler
     */
    public void regHandlerForJs(String handlerAction, JsRequestHandler handler) {
        // Registering the same name again replaces the earlier handler.
        jsRequestHandlers.put(handlerAction, handler);
    }


    /**
     * Java向JS注入一个可供JS调用的句柄，
     * JS处理完成后回调Android的某个方法
     * ＊＊＊＊＊ 支持Java的回调方法，JS在执行完后通知Java <br>
     *
     * @param handlerName
     * @param data
     * @param responseCallback
     */
    public void sendMessageToJs(String handlerName, String data, JsResponseCallback responseCallback) {
        // Null or empty data stops the send before any callback is stored.
        if (TextUtils.isEmpty(data)) {
            Log.e(BridgeUtil.TAG_LOG, "send data is empty!");
            return;
        }

        JsMessage message = new JsMessage();
        message.setHandlerName(handlerName);
        message.setData(data);

        if (null != responseCallback) {
            // The id joins the per-view counter and the send time, e.g. callback_native_3_
            // followed by the milliseconds; the page must echo it back as the native callback id
            // for the callback to run.
            message.setNativeCallbackId("callback_native_" + nativeCallbackSeq.incrementAndGet() + "_"
                    + System.currentTimeMillis());
            jsResponseHandlers.put(message.getNativeCallbackId(), responseCallback);
        }

        _dispatchMessage(message.toJson());
    }


    public void setLFPageLoadingListener(LFPageLoadingListener pageLoadingListener) {
        this.pageLoadingListener = pageLoadingListener;
    }

    public void regDefaultHandlerForJs(DefaultJsRequestHandler defaultJsRequestHandler) {
        this.defaultJsRequestHandler = defaultJsRequestHandler;
    }

    /**
     * @param success      JS函数调用执行的成功失败结果
     * @param jsCallbackId
     * @param data         JS函数执行回传的结果
     */
    final void _callbackJs(boolean success, String jsCallbackId, String data) {
        // Reply to a page request: the page matches it by the js callback id it sent, and no
        // handler name is set.
        JsMessage message = new JsMessage();
        message.setSuccess(success);
        message.setJsCallbackId(jsCallbackId);
        message.setData(data);
        _dispatchMessage(message.toJson());
    }

    /**
     * Java调用JS函数的统一入口
     *
     * @param message
     */
    private void _dispatchMessage(String message) {
        // A null or empty string from toJson is treated as a serialisation failure, and nothing is
        // sent.
        if (TextUtils.isEmpty(message)) {
            Log.e(BridgeUtil.TAG_LOG, "json generate error!");
            return;
        }

        // Escaping keeps the JSON intact inside the single-quoted argument: a JSON sequence \"
        // becomes \\\" in the URL, which JavaScript reads back as \".
        final String javascriptCommand =
                String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');",
                        BridgeUtil.doubleEscapeString(message));

        // 主线程的Looper
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // loadUrl runs on the UI thread through runOnUiThread; with any other kind of
                    // context the command is never loaded.
                    loadUrl(javascriptCommand);
                }
            });
        }
    }


    /**
     * @param requestHandler JS向Java的请求句柄，由JS端注入
     * @param message
     * @param hasCallback    是否有回调回传
     */
    private void executeJsRequestHandler(final JsRequestHandler requestHandler,
                                         final JsMessage message,
                                         final boolean hasCallback) {

        // Handlers run on the UI thread; with a context that is not a FragmentActivity, the
        // request is dropped and the page gets no reply.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (hasCallback) {
                        // The JsCallback holds the page's js callback id, so the handler can
                        // answer later through callbackJs.
                        requestHandler.handlerWithCallback(message.getActionName(), message.getData(),
                                new JsCallback(message.getJsCallbackId()));
                    } else {
                        requestHandler.handler(message.getActionName(), message.getData());
                    }
                }
            });
        }
    }


    private void executeJsResponseCallback(final JsResponseCallback responseCallback, final JsMessage message) {
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Delivers the page's success flag and data to the callback stored by
                    // sendMessageToJs.
                    responseCallback.handler(message.isSuccess(), message.getData());
                }
            });
        }
    }


    /**
     * A non-static inner class, so it reads context and pageLoadingListener from the enclosing
     * view.
     */
    class BridgeWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 如果是拨号、发送邮件格式的消息<br>
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                // 拨号
                if ("tel".equals(uri.getScheme())) {
                    // tel and mailto links go to the dialer or mail app through startActivity, and
                    // returning true stops the WebView from loading them; all other URLs return
                    // false and load normally.
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    context.startActivity(intent);
                    return true;
                } else if ("mailto".equals(uri.getScheme())) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    context.startActivity(intent);
                    return true;
                }
            }
            return false;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (null != pageLoadingListener) {
                pageLoadingListener.onLoadStarted();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The bridge script is injected on every finished page, because a new page starts
            // without the previous page's script state.
            BridgeUtil.webViewLoadLocalJs(view);     // 注入一段提前准备好的JS，实现Java的通道对象

            if (null != pageLoadingListener) {
                pageLoadingListener.onLoadFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (null != pageLoadingListener) {
                pageLoadingListener.onLoadError(view, errorCode, description, failingUrl);
            }
        }
    }


    /**
     * Bound to its view; a handler can keep it to answer the request later, and each callbackJs
     * call sends another reply with the same id.
     */
    public class JsCallback {
        private String jsCallbackId;

        public JsCallback(String jsCallbackId) {
            this.jsCallbackId = jsCallbackId;
        }

        public void callbackJs(boolean success, String data) {
            _callbackJs(success, jsCallbackId, data);
        }
    }

}
