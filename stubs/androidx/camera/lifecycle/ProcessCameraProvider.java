// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the selfie screen calls; see ProcessCameraProvider for what it does.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.utils.futures.b_2;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * The process's camera: binds use cases to the lens a selector takes. A bound image capture takes
 * plain pictures (see ImageCapture); unbinding releases them all.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<Object> bound = new ArrayList<>();

    public static b_2 getInstance(Context context) {
        return new b_2<>(INSTANCE);
    }

    public void unbindAll() {
        for (Object useCase : bound) {
            if (useCase instanceof ImageCapture) ((ImageCapture) useCase).boundLens = -1;
        }
        bound.clear();
    }

    public Object a(LifecycleOwner owner, CameraSelector selector, Object viewPort, Object... useCases) {
        int lens = selector.lensFacing();
        if (lens < 0) throw new IllegalArgumentException("No camera matches the selector");
        for (Object useCase : useCases) {
            if (useCase instanceof ImageCapture) ((ImageCapture) useCase).boundLens = lens;
            bound.add(useCase);
        }
        return this;
    }
}
