package androidx.camera.core

/**
 * Stand-in for CameraX's image saver (CameraX is not served here; the camera is a device): [f] is
 * the callback that hears how a save ended.
 */
class ImageSaver(@JvmField val f: Any?) {
    enum class SaveError { FILE_IO_FAILED, ENCODE_FAILED, CROP_FAILED, UNKNOWN }
}
