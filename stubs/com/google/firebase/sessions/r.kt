package com.google.firebase.sessions

/** Stand-in for Firebase Sessions' short-named session event (not served here): its kind and session id. */
class r(val eventType: String, val sessionId: String)
