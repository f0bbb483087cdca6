/*
 * Static helpers for the WebView bridge. One reads a script from the app's assets into a single
 * string. One injects that script into a page through a javascript: URL. One escapes a string so
 * it can sit inside a quoted JavaScript literal.
 */
package com.elvitor.framework.hybrid;

import android.content.Context;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class BridgeUtil {
    public static final String TAG_LOG = "H5--> ";
    public static final String BRIDGE_NAME = "bridge_wk";

    private static final String BRIDGE_JS_FILENAME = "bridge_wk.js";


    /**
     * Backslashes must be replaced first: for the input a"b the quote step yields a\"b, and
     * running the backslash step afterwards would turn that into a\\"b.
     */
    public static String doubleEscapeString(String javascript) {
        String result = javascript;
        result = result.replace("\\", "\\\\");
        result = result.replace("\"", "\\\"");
        result = result.replace("\'", "\\\'");
        result = result.replace("\n", "\\n");
        result = result.replace("\r", "\\r");
        result = result.replace("\f", "\\f");
        return result;
    }

    /**
     * 根据JS文件中的内容，组装一个js语句供WebView调用执行
     * @param webView
     */
    public static void webViewLoadLocalJs(WebView webView) {
        // The bundled bridge script is read from assets on every call; if reading fails the result
        // is null, and the URL becomes javascript:null.
        String jsContent = assetFile2Str(webView.getContext(), BRIDGE_JS_FILENAME);
        webView.loadUrl("javascript:" + jsContent);
    }


    /**
     * assets目录下的Js文件，从assets读取->转成String<br>
     * @param c
     * @param urlStr 文件全路径
     * @return
     */
    public static String assetFile2Str(Context c, String urlStr) {
        InputStream in = null;
        try {
            in = c.getAssets().open(urlStr);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
            String line = null;
            StringBuilder sb = new StringBuilder();
            // The loop body runs once more after the last line; the null check keeps that final
            // null from being appended.
            do {
                line = bufferedReader.readLine();
                // 去掉js中的注释
                if (line != null && !line.matches("^\\s*\\/\\/.*")) {
                    sb.append(line);
                }
            } while (line != null);

            bufferedReader.close();
            in.close();

            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        // Reached only when opening or reading threw; callers get null instead of an exception.
        return null;
    }
}
