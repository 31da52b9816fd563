// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the camera screens call, under the short names they call.
package androidx.camera.core;

/** A zoom: {@code d()} is its ratio. */
public final class ZoomState {
    private final float ratio;

    ZoomState(float ratio) {
        this.ratio = ratio;
    }

    public float d() {
        return ratio;
    }
}
