/* Stand-in for Google Play Games services; see README. */
package com.google.android.gms.common.api;

/** The games client: connects and disconnects when asked. */
public class GoogleApiClient {
    boolean connected;

    /**
     * Connects at once; the real client connects asynchronously.
     */
    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
