package com.quavoto.plugins.item;

import com.quavoto.plugins.module.SType;

/**
 * One ad unit: its ad type and its code id at the ad network.
 */
public class ControlItem {
    public SType mType;
    public String mUnitParam;
}
