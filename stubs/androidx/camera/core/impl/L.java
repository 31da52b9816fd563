// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the selfie screen calls; see ProcessCameraProvider for what it does.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

/** A use case's options, set by key. */
public final class L {
    public final Map<Object, Object> options = new HashMap<>();

    public void D(Object option, Object value) {
        options.put(option, value);
    }
}
