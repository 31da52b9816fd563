// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the selfie screen calls; see ProcessCameraProvider for what it does.
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
