package androidx.camera.core

/** Stand-in for CameraX's short-named captured image (CameraX is not served here): a frame taken at [timestamp]. */
class V(timestamp: Long) : J(timestamp)
