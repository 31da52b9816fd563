package com.google.firebase.firestore.auth;

/**
 * Stand-in for Firestore's short-named auth credentials provider (Firestore is not served here):
 * the auth provider {@code a} once it is there, and how often the token changed ({@code e}).
 */
public class b_2 {
    public com.google.firebase.auth.internal.a_2 a;
    public int tokenCounter;

    /** The token may have changed: later token requests see a new counter. */
    public synchronized void e() {
        tokenCounter++;
    }
}
