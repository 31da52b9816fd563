// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the selfie screen calls; see ProcessCameraProvider for what it does.
package androidx.camera.core.impl;

/** The image output option keys. */
public final class F {
    public static final String e = "camerax.core.imageOutput.targetAspectRatio";
    public static final String f = "camerax.core.imageOutput.targetRotation";
    public static final String h = "camerax.core.imageOutput.targetResolution";

    private F() {
    }
}
