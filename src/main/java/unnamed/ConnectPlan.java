/*
 * Opens a socket to one resolved address in two steps that must run in order: connectTcp makes the
 * plain connection, then connectTlsEtc optionally wraps it in TLS and marks the plan ready. Each
 * step returns a ConnectResult whose null failure means success. handleSuccess then hands the
 * socket on as a ConnectionHandle.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Connects to one address of a host: first TCP, then TLS when the planner asks for it.
 */
public final class ConnectPlan {
    public final ConnectPlanner planner;
    public final InetSocketAddress address;
    public Socket socket;
    public boolean ready;

    public ConnectPlan(ConnectPlanner planner, InetSocketAddress address) {
        this.planner = planner;
        this.address = address;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Connects using the planner's timeout in milliseconds. On an IOException the new socket is
     * closed, any close error is attached as suppressed, and socket keeps its earlier value.
     */
    public ConnectResult connectTcp() {
        Socket tcp = new Socket();
        try {
            tcp.connect(address, planner.timeoutMs);
            socket = tcp;
            return new ConnectResult(null, null);
        } catch (IOException e) {
            try {
                tcp.close();
            } catch (IOException closeError) {
                e.addSuppressed(closeError);
            }
            return new ConnectResult(null, e);
        }
    }

    /**
     * Needs the socket from a successful connectTcp; with tls false it only sets ready. The TLS
     * socket is layered over the TCP one with autoClose true, so closing it also closes the
     * underlying socket.
     */
    public ConnectResult connectTlsEtc() {
        try {
            if (planner.tls) {
                SSLSocket tlsSocket = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault())
                        .createSocket(socket, planner.host, address.getPort(), true);
                SSLParameters sslParameters = tlsSocket.getSSLParameters();
                // Makes the handshake check the server certificate against planner.host, not only
                // its chain.
                sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
                tlsSocket.setSSLParameters(sslParameters);
                tlsSocket.startHandshake();
                socket = tlsSocket;
            }
            ready = true;
            return new ConnectResult(null, null);
        } catch (IOException e) {
            // socket is replaced only after the handshake succeeds, so on failure this closes the
            // plain TCP socket.
            try {
                socket.close();
            } catch (IOException closeError) {
                e.addSuppressed(closeError);
            }
            return new ConnectResult(null, e);
        }
    }

    public ConnectionHandle handleSuccess() {
        return new ConnectionHandle(socket);
    }
}
