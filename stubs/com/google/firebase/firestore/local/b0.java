package com.google.firebase.firestore.local;

/**
 * Stand-in for Firestore's target data (short name {@code b0}): its target, target id, the sequence
 * number it was last listened at, its purpose, snapshot version ({@code f}) and last limbo-free
 * snapshot version; {@code j} gives a copy with a new limbo-free version.
 */
public final class b0 {
    public com.google.firebase.firestore.core.t target;
    public long sequenceNumber;
    public QueryPurpose purpose;
    public final int targetId;
    private final long snapshotVersion;
    public final long lastLimboFreeSnapshotVersion;

    public b0(int targetId, long snapshotVersion, long lastLimboFreeSnapshotVersion) {
        this.targetId = targetId;
        this.snapshotVersion = snapshotVersion;
        this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
    }

    public b0(com.google.firebase.firestore.core.t target, int targetId, long sequenceNumber, QueryPurpose purpose) {
        this(targetId, 0L, 0L);
        this.target = target;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
    }

    public long f() {
        return snapshotVersion;
    }

    public b0 j(long limboFreeVersion) {
        return new b0(targetId, snapshotVersion, limboFreeVersion);
    }
}
