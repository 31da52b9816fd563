// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the selfie screen calls; see ProcessCameraProvider for what it does.
package androidx.camera.core;

import java.util.LinkedHashSet;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    /** The filters a camera must pass. */
    public LinkedHashSet<CameraFilter> a = new LinkedHashSet<>();

    public CameraSelector(int unused) {
    }

    /** The lens this selector takes: the first of front and back that every filter accepts, or -1. */
    public int lensFacing() {
        for (int lens : new int[]{LENS_FACING_FRONT, LENS_FACING_BACK}) {
            boolean all = true;
            for (CameraFilter filter : a) all &= filter.accepts(lens);
            if (all) return lens;
        }
        return -1;
    }

    public static final class Builder {
        public final LinkedHashSet<CameraFilter> a = new LinkedHashSet<>();
    }
}
