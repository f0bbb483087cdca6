/*
 * Carries one message between JavaScript and native code and converts it to and from JSON text
 * with org.json. The six fields map one to one onto the six JSON keys in the constants, so toJson,
 * toObject and toArrayList must share these constants to stay compatible. Parsing never throws: a
 * JSONException is printed and a partly filled or empty result is returned.
 */
package com.elvitor.framework.hybrid;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsMessage {
    private static final String CALLBACK_ID_JS = "jsCallbackId";//js或者native提供的回调id
    private static final String CALLBACK_ID_NATIVE = "nativeCallbackId";//native注册操作，js回调的id
    private static final String DATA = "data";//js或者native提供的字符串数据
    private static final String HANDLER_NAME = "handlerName";//js或者native提供的处理函数名
    private static final String ACTION_NAME = "actionName";//js或者native提供的动作名
    private static final String IS_SUCCESS = "isSuccess";//js或者native判别是否成功

    private String jsCallbackId;
    private String nativeCallbackId;
    private String data;
    private String handlerName;
    private String actionName;
    /**
     * Defaults to false, which is also what toObject leaves when the key is absent.
     */
    private boolean isSuccess;

    public String getJsCallbackId() {
        return jsCallbackId;
    }

    public void setJsCallbackId(String jsCallbackId) {
        this.jsCallbackId = jsCallbackId;
    }

    public String getNativeCallbackId() {
        return nativeCallbackId;
    }

    public void setNativeCallbackId(String nativeCallbackId) {
        this.nativeCallbackId = nativeCallbackId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Puts all six fields into a JSONObject and returns its text. In org.json, putting a null
     * value removes the key, so null fields are left out instead of being written as JSON null.
     * Returns null only if a put throws JSONException.
     */
    public String toJson() {
        String result = null;
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(CALLBACK_ID_JS, jsCallbackId);
            jsonObject.put(CALLBACK_ID_NATIVE, nativeCallbackId);
            jsonObject.put(DATA, data);
            jsonObject.put(HANDLER_NAME, handlerName);
            jsonObject.put(ACTION_NAME, actionName);
            jsonObject.put(IS_SUCCESS, isSuccess);

            result = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parses one JSON object, and each absent key leaves its field null, or false for isSuccess.
     * If the text is not valid JSON or a value has the wrong type, the exception is printed and
     * the message comes back with only the fields set before the failure. Callers therefore always
     * get a non-null object.
     */
    public static JsMessage toObject(String json) {
        JsMessage result = new JsMessage();
        try {
            JSONObject jsonObject = new JSONObject(json);
            result.jsCallbackId = jsonObject.has(CALLBACK_ID_JS) ? jsonObject.getString(CALLBACK_ID_JS) : null;
            result.nativeCallbackId = jsonObject.has(CALLBACK_ID_NATIVE) ? jsonObject.getString(CALLBACK_ID_NATIVE) : null;
            result.data = jsonObject.has(DATA) ? jsonObject.getString(DATA) : null;
            result.handlerName = jsonObject.has(HANDLER_NAME) ? jsonObject.getString(HANDLER_NAME) : null;
            result.actionName = jsonObject.has(ACTION_NAME) ? jsonObject.getString(ACTION_NAME) : null;
            result.isSuccess = jsonObject.has(IS_SUCCESS) ? jsonObject.getBoolean(IS_SUCCESS) : false;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parses a JSON array of message objects into a list in array order, and returns an empty list
     * if the text is not a valid array.
     */
    public static List<JsMessage> toArrayList(String jsonList) {
        List<JsMessage> result = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonList);
            for (int i = 0; i < jsonArray.length(); i++) {
                JsMessage jsMessage = new JsMessage();
                // getJSONObject throws if an element is not an object, and the catch then ends the
                // loop, so the list holds only the messages before that element.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Only the two callback ids, data and handlerName are read here, so actionName and
                // isSuccess stay null and false in every list entry.
                jsMessage.jsCallbackId = jsonObject.has(CALLBACK_ID_JS) ? jsonObject.getString(CALLBACK_ID_JS) : null;
                jsMessage.nativeCallbackId = jsonObject.has(CALLBACK_ID_NATIVE) ? jsonObject.getString(CALLBACK_ID_NATIVE) : null;
                jsMessage.data = jsonObject.has(DATA) ? jsonObject.getString(DATA) : null;
                jsMessage.handlerName = jsonObject.has(HANDLER_NAME) ? jsonObject.getString(HANDLER_NAME) : null;
                result.add(jsMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

}
