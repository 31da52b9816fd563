// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the selfie screen calls; see ProcessCameraProvider for what it does.
package androidx.camera.core;

import androidx.camera.core.impl.L;

public final class Preview {
    public final L options;
    private SurfaceProvider surfaceProvider;

    Preview(L options) {
        this.options = options;
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Short-named surface provider: [b] answers a request for a surface. */
    public interface b_2 {
        void b(SurfaceRequest request);
    }

    /** Where the preview's frames are shown. */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public final L a = new L();

        public Preview build() {
            return new Preview(a);
        }
    }
}
