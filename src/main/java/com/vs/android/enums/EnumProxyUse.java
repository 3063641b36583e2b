/*
 * Enum with a single constant, NONE, the proxy setting's only value.
 */
package com.vs.android.enums;

public enum EnumProxyUse {
    NONE
}
