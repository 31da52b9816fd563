package com.google.android.gms.measurement.internal;

/** Stand-in for Play services measurement's short-named conditional user property. */
public class zzac {
    public final String appId;
    public final String origin;
    public final zzno property;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final zzbf timedOutEvent;
    public final long triggerTimeout;
    public final zzbf triggeredEvent;
    public final long timeToLive;
    public final zzbf expiredEvent;

    public zzac(String appId, String origin, zzno property, long creationTimestamp, boolean active,
            String triggerEventName, zzbf timedOutEvent, long triggerTimeout, zzbf triggeredEvent,
            long timeToLive, zzbf expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
