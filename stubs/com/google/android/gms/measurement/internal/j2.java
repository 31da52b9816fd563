package com.google.android.gms.measurement.internal;

import java.io.IOException;

/**
 * Stand-in for Play services measurement's short-named upload (the SDK is not served here): {@link #u}
 * takes a network answer, and an answer of 2xx without an error counts as sent.
 */
public class j2 {
    public int status;
    public IOException error;
    public byte[] body;
    public boolean sent;

    public void u(boolean fromNetwork, int status, IOException error, byte[] body) {
        this.status = status;
        this.error = error;
        this.body = body;
        this.sent = fromNetwork && error == null && status >= 200 && status < 300;
    }
}
