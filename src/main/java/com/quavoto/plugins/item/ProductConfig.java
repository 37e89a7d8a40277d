/*
 * Carries the app id that Module reads per product from the asset config.
 */
package com.quavoto.plugins.item;

public class ProductConfig {
    public String mAppId;
}
