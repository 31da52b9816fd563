package androidx.camera.video

/** Stand-in for CameraX's video capture use case (CameraX is not served here). */
class VideoCapture<T>
