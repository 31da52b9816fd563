// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. The controller that opens the camera when bound to a lifecycle.
package androidx.camera.view;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleCameraController extends CameraController {
    public LifecycleCameraController(Context context) {
        super(context);
    }

    public void bindToLifecycle(LifecycleOwner owner) {
        if (h == null) h = new Camera();
    }
}
