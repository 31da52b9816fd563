package androidx.camera.core

/** Stand-in for CameraX's request for a surface to draw on (CameraX is not served here). */
class SurfaceRequest
