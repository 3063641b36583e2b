/*
 * Changes the TLS setup for the whole process. It throws GeneralSecurityException when TLSv1.2 or
 * the default trust algorithm is unavailable.
 */
package com.oblaza.library.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class ControlTrustManagerCameras {
    // A TLSv1.2 context on the platform's default trust managers becomes the default one.
    public static void initTrustManagers() throws GeneralSecurityException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's installed CA certificates.
        trustManagerFactory.init((KeyStore) null);
        SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        // Only code that asks for the default SSLContext after this call is affected; existing
        // sockets and factories keep theirs.
        SSLContext.setDefault(sslContext);
    }
}
