/*
 * The certificate is read from the assets, stored as the single entry of an empty in-memory key
 * store, and that store feeds a trust manager factory whose managers initialise a TLS context. The
 * asset stream is closed by the try block, and every I/O or security failure comes back as one
 * unchecked exception.
 */
package com.talrebex.juanhttp.ssl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds an SSL socket factory that trusts only the X.509 certificate in the given asset file
 * (certificate pinning for the HTTPS cloud).
 */
public class BaseSSLManager {

    private static final String TAG = "BaseSSLManager";

    public static SSLSocketFactory getSSLSocketFactory(Context context, String certFile) {
        try (InputStream in = context.getAssets().open(certFile)) {
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store; an unloaded store rejects
            // setCertificateEntry.
            keyStore.load(null, null);
            // The alias only names the entry; this certificate is the store's only entry.
            keyStore.setCertificateEntry("server", certificate);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Without key managers no client certificate is offered; a null random source leaves
            // the default one in use.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (IOException | GeneralSecurityException e) {
            // Callers need no checked exceptions, and the message names the asset that failed.
            throw new IllegalStateException("cannot load the certificate " + certFile, e);
        }
    }
}
