/*
 * Lists the five ad kinds a unit's mType can take; Module routes on them.
 */
package com.quavoto.plugins.module;

public enum SType {
    ScreenAd, Video, Banner, OpenScreen, FullVideo
}
