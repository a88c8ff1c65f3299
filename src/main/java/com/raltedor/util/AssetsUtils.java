/*
 * Reads a whole text file from the app's assets, returning an empty string when it can't be opened
 * or read.
 */
package com.raltedor.util;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetsUtils {

    /**
     * The UTF-8 text of that file in assets/, or "" when it can't be read.
     */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read gives -1 at the end of the stream, and each pass copies only the n bytes it
            // filled.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding once, after all the chunks are in, keeps a multi-byte character that was
            // split across two reads intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e("AssetsUtils", "can't read " + fileName, e);
            return "";
        }
    }
}
