package androidx.camera.core.impl

/** Stand-in for CameraX's capture bundle under its short name (CameraX is not served here). */
interface r
