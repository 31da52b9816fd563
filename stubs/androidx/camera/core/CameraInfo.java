// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the camera screens call, under the short names they call.
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/** The camera's state: {@code f()} is its zoom, at 1x when opened. */
public final class CameraInfo {
    final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState(1f));

    public LiveData<ZoomState> f() {
        return zoomState;
    }
}
