package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services measurement's short-named measurement service (the SDK is not served
 * here): it keeps the conditional properties, consent and current screen it is sent, and builds
 * events ({@link #R}), refusing an invalid name. A service no longer {@link #connected} throws.
 */
public class D {
    public final List<zzac> properties = new ArrayList<>();
    public String consent;
    public boolean connected = true;
    public long screenId;
    public String screenName;
    public String screenClass;
    public String packageName;

    /** Builds an event; none without a name. A checked name starts with a letter, 40 characters at most. */
    public zzbf R(String name, Bundle params, String origin, long timestamp, boolean check) {
        if (name == null) {
            return null;
        }
        if (check && (name.isEmpty() || name.length() > 40 || !Character.isLetter(name.charAt(0)))) {
            throw new IllegalArgumentException("Invalid event name: " + name);
        }
        return new zzbf(name, params == null ? new Bundle() : new Bundle(params), origin, timestamp);
    }

    /** Sets the current screen. */
    public void y0(long id, String name, String className, String packageName) throws RemoteException {
        if (!connected) {
            throw new DeadObjectException();
        }
        this.screenId = id;
        this.screenName = name;
        this.screenClass = className;
        this.packageName = packageName;
    }
}
