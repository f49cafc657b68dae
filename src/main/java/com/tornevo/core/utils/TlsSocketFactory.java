/*
 * Wraps the socket factory of a TLS context built on the platform's default trust store and passes
 * every socket it creates through enableModernTls, which limits SSL sockets to TLSv1.1 and
 * TLSv1.2. Construction fails unless the default trust setup yields exactly one X509TrustManager,
 * which getTrustManager then returns. Cipher suites come unchanged from the wrapped factory.
 */
package com.tornevo.core.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegateFactory;
    public final TrustManager[] trustManagers;

    public TlsSocketFactory() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] defaultManagers = trustManagerFactory.getTrustManagers();
        // This check is what keeps the cast in getTrustManager from failing.
        if (defaultManagers.length != 1 || !(defaultManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(defaultManagers));
        } else {
            trustManagers = defaultManagers;
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers means no client certificate is offered; a null SecureRandom leaves
            // the choice to the provider.
            sslContext.init(null, trustManagers, null);
            delegateFactory = sslContext.getSocketFactory();
        }
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegateFactory.createSocket(host, port);
        TlsSocketFactory.enableModernTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = delegateFactory.createSocket(host, port, localHost, localPort);
        TlsSocketFactory.enableModernTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegateFactory.createSocket(host, port);
        TlsSocketFactory.enableModernTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = delegateFactory.createSocket(address, port, localAddress, localPort);
        TlsSocketFactory.enableModernTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the already connected socket s; autoClose decides whether closing the
        // result also closes s.
        Socket socket = delegateFactory.createSocket(s, host, port, autoClose);
        TlsSocketFactory.enableModernTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket() throws IOException {
        // Even an unconnected socket gets its protocols set here, before any handshake.
        Socket socket = delegateFactory.createSocket();
        TlsSocketFactory.enableModernTls(socket);
        return socket;
    }

    public X509TrustManager getTrustManager() {
        return (X509TrustManager) trustManagers[0];
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegateFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegateFactory.getSupportedCipherSuites();
    }

    public static void enableModernTls(Socket socket) {
        // Non-SSL sockets pass untouched; the list replaces the enabled set, so TLSv1 and TLSv1.3
        // stay off, and the call throws IllegalArgumentException on a platform lacking either
        // named protocol.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{
                    "TLSv1.1", "TLSv1.2"
            });
        }
    }
}
