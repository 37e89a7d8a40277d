package com.quavoto.plugins.item;

/**
 * Where a banner is asked to show; handed on to the modules.
 */
public class DisplayInfo {
}
