// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the camera screens call, under the short names they call.
package androidx.camera.core;

/** An open camera: {@code a()} its info, {@code b()} its control. */
public final class Camera {
    private final CameraInfo info = new CameraInfo();
    private final CameraControl control = new CameraControl(info);

    public CameraInfo a() {
        return info;
    }

    public CameraControl b() {
        return control;
    }
}
