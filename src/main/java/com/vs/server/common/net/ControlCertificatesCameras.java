/*
 * Makes the platform's default SSLContext supply HttpsURLConnection's default socket factory for
 * later HTTPS connections; if no default context exists, the error is reported and the previous
 * factory stays.
 */
package com.vs.server.common.net;

import com.vs.cameras.core.controls.ControlExceptions;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public final class ControlCertificatesCameras {
    public static void initCertificates() {
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getDefault().getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            ControlExceptions.showThrowable(e);
        }
    }
}
