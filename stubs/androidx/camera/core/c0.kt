package androidx.camera.core

/** Stand-in for CameraX's short-named zoom state (CameraX is not served here): the ratio [a]. */
class c0(@JvmField val a: Float)
