package com.google.firebase.perf.v1

/** Stand-in for Firebase Performance's app state (not served here): whether the app is in front, behind, or was in both. */
enum class ApplicationProcessState {
    FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
