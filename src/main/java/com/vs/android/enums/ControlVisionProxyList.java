/*
 * Sets the JVM property telling java.net to use the system's proxy settings.
 */
package com.vs.android.enums;

public final class ControlVisionProxyList {
    public static void initProxy() {
        System.setProperty("java.net.useSystemProxies", "true");
    }
}
