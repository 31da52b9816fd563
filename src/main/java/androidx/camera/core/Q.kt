package androidx.camera.core

/** The app's short-named share listener: the screen ([b]) that shares. */
class Q(@JvmField val b: Any)
