// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. The short-named save callback of a picture taken to a file.
package androidx.camera.core;

/** Hands the end of a save to the caller's callback {@code val$a}. */
public final class ImageCapture$c {
    public final ImageCapture$c.Callback val$a;

    public ImageCapture$c(ImageCapture$c.Callback callback) {
        this.val$a = callback;
    }

    public interface Callback {
        void a(ImageCaptureException error);
    }
}
