// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the selfie screen calls; see ProcessCameraProvider for what it does.
package androidx.camera.core;

/** Picks the cameras a selector accepts. */
public interface CameraFilter {
    boolean accepts(int lensFacing);
}
