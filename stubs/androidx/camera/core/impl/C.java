// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the selfie screen calls; see ProcessCameraProvider for what it does.
package androidx.camera.core.impl;

/** The image capture's option keys. */
public final class C {
    public static final String x = "camerax.core.imageCapture.captureMode";

    private C() {
    }
}
