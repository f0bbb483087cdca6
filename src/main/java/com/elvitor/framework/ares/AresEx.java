/*
 * Java front end to a native library named "ares" that handles ciphers, encryption, request
 * signatures and analytics records. Most public methods pass their arguments straight to a native
 * counterpart. addReord maps each model subclass to a numeric type code, tags the model with a
 * fresh random UUID, serializes it to pretty-printed JSON with a shared Jackson mapper, and hands
 * JSON, type and UUID to native code. The static initializer loads the library as soon as the
 * class is first used.
 */
package com.elvitor.framework.ares;

import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.elvitor.framework.ares.model.AnalyticsModel;
import com.elvitor.framework.ares.model.BaseInfo;
import com.elvitor.framework.ares.model.Event;
import com.elvitor.framework.ares.model.PageView;

import java.util.UUID;

/**
 * Ares native extension
 *
 */
public class AresEx {

    static {
        // If the library cannot be loaded, class initialization fails with UnsatisfiedLinkError
        // and no method of this class is usable.
        System.loadLibrary("ares");
    }
    private static final String TAG = AresEx.class.getSimpleName();
    private static final int kBaseInfo = 1;
    private static final int kPageView = 2;
    private static final int kEvent = 3;
    private static ObjectMapper mMapper = new ObjectMapper();
    /**
     * Passed to the native signature call as its debug flag on every requestSignature.
     */
    public static boolean enableDebugMode = false;

    public static native String native_generate_cipher(byte[] key);

    public static String generateCipher(String key) {
        // getBytes uses the platform default charset, so non-ASCII keys give charset-dependent
        // bytes.
        return native_generate_cipher(key.getBytes());
    }

    public static native byte[] native_encrypt(byte[]data);

    public static byte[] encrypt(byte[]data) {
        return native_encrypt(data);
    }

    public static native String native_decrypt(String data, String uuid, String key, boolean debug);


    public static String requestSignature(String data, String uuid, String key) {
        return native_decrypt(data, uuid, key, enableDebugMode);
    }

    public static native String readCipher(byte[] key);

    public static String getCipher(byte[] key) {
        return readCipher(key);
    }

    public static native boolean saveCipher(byte[] key, byte[] cipher);

    public static boolean syncCipher(byte[] key, byte[] cipher) {
        return saveCipher(key, cipher);
    }

    public static String databasesPath() {
        return "";
    }

    public static void addReord(AnalyticsModel model) {
        int type;
        if (model instanceof BaseInfo) {
            type = kBaseInfo;
        } else if (model instanceof PageView) {
            type = kPageView;
        } else if (model instanceof Event) {
            type = kEvent;
        } else {
            // Models of any other class are dropped silently, with no UUID assigned.
            return;
        }
        String uuid = UUID.randomUUID().toString();
        // The UUID is set before serialization so that the JSON and the separate uuid argument
        // carry the same value.
        model.uuid = uuid;

        try {
            String jsonObject = mMapper.writer().withDefaultPrettyPrinter().writeValueAsString(model);
            native_add_record(jsonObject, type, uuid);
        } catch (JsonProcessingException e) {
            Log.e(TAG, e.toString());
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }
    public static void log(String b){
        Log.e(TAG, b);
    }
    public static native void native_add_record(String jsonObject, int type, String uuid);
}
