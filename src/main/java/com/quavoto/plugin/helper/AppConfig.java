/*
 * Holds one static flag, isDebugModel, which starts out false.
 */
package com.quavoto.plugin.helper;

public class AppConfig {
    public static boolean isDebugModel = false;
}
