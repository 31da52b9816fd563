// Stand-in for the camera library's short-named helper class `I` (the camera library is not
// served by the registries here); only the interpolation that the map route evaluator calls.
package androidx.camera.camera2.internal;

public final class I {
    private I() {
    }

    /** The value a [fraction] of the way from start to end: (end - start) * fraction + base. */
    public static double c(double end, double start, float fraction, double base) {
        return (end - start) * fraction + base;
    }
}
