package androidx.camera.core.internal.compat.quirk

/** Stand-in for CameraX's quirk of devices that ignore the JPEG rotation option (CameraX is not served here). */
class ImageCaptureRotationOptionQuirk
