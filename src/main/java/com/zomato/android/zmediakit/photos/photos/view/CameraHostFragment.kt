/*
 * Hosts the camera preview. onViewCreated binds a camera controller to the view's lifecycle,
 * connects a pinch detector to the preview and a flash toggle to its button, and posts two
 * runnables to the view's queue. showCapturedImage lays a bitmap over the preview and posts a
 * runnable for after the preview time. The view lookups are getters: after the view is gone, each
 * returns null, except overlayView, which throws.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.google.android.exoplayer2.source.dash.c_2

/**
 * The camera's preview: its controller opens the camera for the view's lifecycle, and a pinch on
 * the preview zooms it. A photo just taken shows over the preview for [CAPTURED_PREVIEW_MS].
 */
class CameraHostFragment : Fragment() {
    var cameraController: CameraController? = null
    var cameraPreview: PreviewView? = null
    var flashBtn: View? = null
    /**
     * The flash button reads this at tap time, so it can be set after the view is created; while
     * it is null, a tap leaves the button's selected state unchanged.
     */
    var flashController: FlashController? = null
    val viewContext: Context get() = requireContext()

    /** What covers the preview until the camera is bound. */
    val overlayView: View get() = requireView().findViewById(R.id.camera_overlay)

    val contentView: View? get() = view?.findViewById(R.id.camera_preview)

    val previewImageView: ImageView? get() = view?.findViewById(R.id.camera_preview_image)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_camera_host, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding to viewLifecycleOwner rather than to the fragment opens and closes the camera
        // with the view, so a fragment on the back stack with no view holds no camera.
        cameraController = LifecycleCameraController(requireContext()).apply { bindToLifecycle(viewLifecycleOwner) }
        cameraPreview = view.findViewById(R.id.camera_preview)
        val scaleGestureDetector = ScaleGestureDetector(requireContext(), PhotoZoomGestureListener(this))
        // The detector's result is returned as the listener's result, and the preview gets no
        // other touch handling.
        cameraPreview?.setOnTouchListener { _, event -> scaleGestureDetector.onTouchEvent(event) }
        flashBtn = view.findViewById(R.id.flash_button)
        // The button's selected state mirrors what toggle returns: true after the first tap, false
        // after the second.
        flashBtn?.setOnClickListener { flashController?.let { controller -> it.isSelected = controller.toggle() } }
        view.post(com.library.zomato.jumbo2.DispatchRunnable(this, 20))
        view.post(com.library.zomato.ordering.utils.ViewActionRunnable(this, 7))
    }

    fun showCapturedImage(photo: Bitmap) {
        val imageView = previewImageView ?: return
        imageView.setImageBitmap(photo)
        imageView.visibility = View.VISIBLE
        // Posted on the image's queue to run with this fragment after 1500 ms.
        imageView.postDelayed(c_2(this, 24), CAPTURED_PREVIEW_MS)
    }

    companion object {
        const val CAPTURED_PREVIEW_MS = 1500L
    }
}
