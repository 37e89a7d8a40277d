/*
 * Names the product each module reports; csj is its only value.
 */
package com.quavoto.plugins.module;

public enum SProduct {
    csj
}
