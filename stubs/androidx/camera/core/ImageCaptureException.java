// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the selfie screen calls; see ProcessCameraProvider for what it does.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message) {
        super(message);
    }
}
