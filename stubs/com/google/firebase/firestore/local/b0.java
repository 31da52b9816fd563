package com.google.firebase.firestore.local;

/**
 * Stand-in for Firestore's target data (short name {@code b0}): its target id, snapshot version
 * ({@code f}) and last limbo-free snapshot version; {@code j} gives a copy with a new limbo-free version.
 */
public final class b0 {
    public final int targetId;
    private final long snapshotVersion;
    public final long lastLimboFreeSnapshotVersion;

    public b0(int targetId, long snapshotVersion, long lastLimboFreeSnapshotVersion) {
        this.targetId = targetId;
        this.snapshotVersion = snapshotVersion;
        this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
    }

    public long f() {
        return snapshotVersion;
    }

    public b0 j(long limboFreeVersion) {
        return new b0(targetId, snapshotVersion, limboFreeVersion);
    }
}
