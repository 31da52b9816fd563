package com.google.firebase.firestore.local;

import android.util.SparseArray;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Firestore's local store (short name {@code g_2}; Firestore is not served here): its
 * persistence {@code a} (whose reference delegate {@code e()} is told of removed references by
 * {@code o}; it runs named steps, {@code j}), its index manager {@code b} (started once the user is
 * known), the signed-in user's mutation queue {@code c} (keeps
 * the last stream token, {@code i}; its batches, {@code j}; switched with the user by {@code c(user)}),
 * its documents view {@code f}, local view references {@code h}, target cache {@code i} and targets
 * by id {@code j} and target id generator {@code l} (its next id {@code a}); the persistence's
 * {@code i} runs a write; the target cache's {@code g} adds a target's data; {@code a_2} holds a newly
 * allocated target's data and id.
 */
public final class g_2 {
    /** Persists a target's data only when its limbo-free version moved on. */
    public static boolean d(b0 oldData, b0 newData, Object change) {
        return newData.lastLimboFreeSnapshotVersion != oldData.lastLimboFreeSnapshotVersion;
    }

    public static final class ReferenceDelegate {
        public final List<com.google.firebase.firestore.model.h_2> removed = new ArrayList<>();
        public long currentSequenceNumber = 1L;

        public long f() {
            return currentSequenceNumber;
        }

        public void o(com.google.firebase.firestore.model.h_2 key) {
            removed.add(key);
        }
    }

    public static final class Persistence {
        private final ReferenceDelegate delegate = new ReferenceDelegate();
        private final java.util.Map<String, MutationQueue> queues = new java.util.HashMap<>();
        public final List<String> ranSteps = new ArrayList<>();

        public ReferenceDelegate e() {
            return delegate;
        }

        public MutationQueue queueFor(com.google.firebase.firestore.auth.c_2 user) {
            String uid = user == null ? null : user.getUid();
            MutationQueue queue = queues.get(uid);
            if (queue == null) {
                queue = new MutationQueue();
                queues.put(uid, queue);
            }
            return queue;
        }

        public void j(String name, Runnable step) {
            step.run();
            ranSteps.add(name);
        }

        public <T> T i(String action, java.util.function.Supplier<T> operation) {
            return operation.get();
        }
    }

    public static final class MutationQueue {
        public ByteString lastStreamToken = ByteString.EMPTY;
        public int nextBatchId = 1;
        public final List<com.google.firebase.firestore.model.mutation.MutationBatch> batches = new ArrayList<>();
        public boolean started;

        public void i(ByteString token) {
            lastStreamToken = token == null ? ByteString.EMPTY : token;
        }

        public List<com.google.firebase.firestore.model.mutation.MutationBatch> j() {
            return new ArrayList<>(batches);
        }

        public void start() {
            started = true;
        }
    }

    /** References of documents by key ({@code a}) and by target id ({@code b}). */
    public static final class ReferenceSet {
        public ImmutableSortedSet<b_2> a = new ImmutableSortedSet<>(
                Comparator.<b_2, String>comparing(r -> r.a.getPath()).thenComparingInt(r -> r.b));
        public ImmutableSortedSet<b_2> b = new ImmutableSortedSet<>(
                Comparator.<b_2>comparingInt(r -> r.b).thenComparing(r -> r.a.getPath()));
    }

    public static final class TargetCache {
        public final List<b0> written = new ArrayList<>();

        public void e(b0 data) {
            written.add(data);
        }

        public void g(b0 data) {
            e(data);
        }
    }

    public static final class TargetIdGenerator {
        public int a = 2;
    }

    public static final class a_2 {
        public b0 a;
        public int b;
    }

    public static final class IndexManager {
        public boolean started;

        public void start() {
            started = true;
        }
    }

    public final Persistence a = new Persistence();
    public final IndexManager b = new IndexManager();
    public MutationQueue c = a.queueFor(null);
    public final LocalDocumentsView f = new LocalDocumentsView(new RemoteDocumentCache(), new DocumentOverlayCache());
    public final ReferenceSet h = new ReferenceSet();
    public final TargetCache i = new TargetCache();
    public final SparseArray<b0> j = new SparseArray<>();

    public void c(com.google.firebase.firestore.auth.c_2 user) {
        c = a.queueFor(user);
    }

    public final TargetIdGenerator l = new TargetIdGenerator();
}
