package androidx.camera.view

/** Stand-in for CameraX view's short-named helper (CameraX is not served here): [b_2] marks its callbacks. */
class q {
    interface b_2
}
