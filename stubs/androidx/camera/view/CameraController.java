// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the camera screens call, under the short names they call.
package androidx.camera.view;

import android.content.Context;

import androidx.camera.core.Camera;

/** Drives the camera for a preview: {@code h} is the camera opened once bound to a lifecycle. */
public class CameraController {
    public Camera h;

    public CameraController(Context context) {
    }
}
