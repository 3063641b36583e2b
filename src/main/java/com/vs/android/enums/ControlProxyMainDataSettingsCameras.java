/*
 * Holds one mutable static proxy setting, NONE at start, shared process-wide.
 */
package com.vs.android.enums;

public final class ControlProxyMainDataSettingsCameras {
    public static EnumProxyUse enumProxyUse = EnumProxyUse.NONE;
}
