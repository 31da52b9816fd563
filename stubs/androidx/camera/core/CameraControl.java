// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the camera screens call, under the short names they call.
package androidx.camera.core;

/** Changes the camera's state: {@code a(ratio)} zooms it, within 1x to 10x. */
public final class CameraControl {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 10f;
    private final CameraInfo info;

    CameraControl(CameraInfo info) {
        this.info = info;
    }

    public void a(float ratio) {
        info.zoomState.setValue(new ZoomState(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, ratio))));
    }
}
