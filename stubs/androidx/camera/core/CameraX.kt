package androidx.camera.core

/** Stand-in for CameraX's instance that a camera provider starts (CameraX is not served here). */
class CameraX
