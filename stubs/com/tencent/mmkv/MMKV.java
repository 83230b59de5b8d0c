// Stand-in for com.tencent.mmkv.MMKV (Tencent's key-value store): the real AAR's native library
// loads only on a phone. Only the members the app calls; the values are kept in a properties file
// under the app's files dir.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {
    private static File file;
    private static MMKV defaultInstance;

    private final Properties values = new Properties();

    /** Returns the root dir, as the real one does. */
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        file = new File(root, "mmkv.default");
        defaultInstance = null;
        return root.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    defaultInstance.values.load(in);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        values.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, boolean value) {
        return encode(key, String.valueOf(value));
    }

    public String decodeString(String key) {
        return values.getProperty(key);
    }
}
