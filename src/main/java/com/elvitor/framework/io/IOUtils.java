/*
 * Static helpers that copy bytes between files, byte arrays and streams in 4 KiB chunks. The two
 * array methods swallow failures and report them by returning null or false. The stream method
 * lets IOException reach the caller.
 */
package com.elvitor.framework.io;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {

    private static final String TAG = IOUtils.class.getSimpleName();

    /**
     * Reads the whole file into memory. Any Throwable, such as a missing file, leaves bytes null,
     * so a null result means failure.
     */
    public static byte[] getBytesFromFile(String filePath) {
        byte[] bytes = null;
        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            byte[] buffer = new byte[4 * 1024];
            out = new ByteArrayOutputStream();
            in = new FileInputStream(filePath);
            int offset;
            while ((offset = in.read(buffer)) != -1) {
                out.write(buffer, 0, offset);
            }
            bytes = out.toByteArray();
        } catch (Throwable e) {
            // failures yield null
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so the resource that matters here is
            // the FileInputStream closed below.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bytes;
    }

    public static boolean writeBytesToFile(String filePath, byte[] fileBytes) {
        boolean success = false;
        OutputStream out = null;
        try {
            // FileOutputStream truncates an existing file, so the old contents are gone even if
            // the write then fails. A null array throws NullPointerException, which is not caught.
            out = new BufferedOutputStream(new FileOutputStream(filePath));
            out.write(fileBytes);
            // Closing flushes the buffer into the file, so success is set only after the data is
            // written, and the finally block closes only on failure paths.
            out.close();
            success = true;
        } catch (FileNotFoundException e) {
            Log.e(TAG, e.toString());
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        } finally {
            if (!success && out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                }
            }
        }
        return success;
    }

    /**
     * Copies input into the file until end of stream and closes only the file stream, so the
     * caller still owns input and must close it.
     */
    public static void wirteInputStream2File(String filePath, InputStream input) throws IOException {
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);

            byte[] buffer = new byte[4 * 1024];
            int count;
            while ((count = input.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
    }


}
