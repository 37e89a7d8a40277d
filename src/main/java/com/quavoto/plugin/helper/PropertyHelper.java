package com.quavoto.plugin.helper;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyHelper {
    private static final String CONFIG_FILE = "config.properties";

    /**
     * Reads key from config.properties in the app's assets; defValue when the file or the key is
     * missing.
     */
    public static String readConfig(Context context, String key, String defValue) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            properties.load(in);
        } catch (IOException e) {
            return defValue;
        }
        return properties.getProperty(key, defValue);
    }
}
