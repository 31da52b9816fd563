package androidx.camera.view

/**
 * Stand-in for CameraX view's short-named stream state observer (CameraX is not served here):
 * [b] sets the preview's stream state, which [state] holds; [d] is the preview it watches.
 */
class j_2 {
    @JvmField
    var d = x()

    var state = PreviewView.StreamState.IDLE
        private set

    fun b(state: PreviewView.StreamState) {
        this.state = state
    }
}
