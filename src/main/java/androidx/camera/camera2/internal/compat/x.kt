/*
 * Wraps seven unrelated deferred actions in one Runnable, each needing two captured objects and an
 * int. The selector is fixed at construction, and run casts c and d to the types its branch
 * expects, so passing objects that don't match the selector makes run throw ClassCastException. No
 * state is shared between branches.
 */
package androidx.camera.camera2.internal.compat

import android.graphics.Rect
import android.hardware.camera2.CameraDevice
import android.util.Pair
import android.view.TouchDelegate
import android.view.View
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.f0
import androidx.media3.exoplayer.source.MediaSource
import com.application.zomato.R
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.zomato.crystal.view.CrystalBottomSheetFragmentV2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Runs one of several posted callbacks, chosen by [a], on the captured [c] and [d] with the int [b].
 */
class x(
    @JvmField val c: Any?,
    @JvmField val b: Int,
    @JvmField val d: Any?,
    @JvmField val a: Int
) : Runnable {

    /**
     * Takes the two objects first and forwards them to the primary constructor in its field order.
     */
    constructor(c: Any?, d: Any?, b: Int, a: Int) : this(c, b, d, a)

    override fun run() {
        when (a) {
            0 -> (c as v.b).a.onError(d as CameraDevice, b)
            1 -> (c as f0.a).`this$0`.h.onDrmSessionAcquired((d as Pair<*, *>).first as Int, (d as Pair<*, *>).second as MediaSource.MediaPeriodId?, b)
            2 -> (c as androidx.profileinstaller.b).c.onResultReceived(b, d as Serializable?)
            // Computes the offset that scrolls the list item at position b fully into view. A view
            // past the left edge gives a negative offset. A view past the right edge gives a
            // positive offset plus the page side spacing, and this replaces the left result.
            // Example: right 1100, screen width 1080, spacing 16 gives 36.
            3 -> {
                val target = c as View
                val arg = d as GoldCartFragment
                var position = 0
                if (target.left < 0) {
                    position = 0 + target.left
                }
                val context = arg.getContext()
                // Without a context the width becomes Integer.MAX_VALUE, so the right-edge check
                // can never pass.
                val screenWidth = if (context != null) ViewUtils2.getScreenWidth(context) else Integer.MAX_VALUE
                if (target.right > screenWidth) {
                    val sideContext = arg.getContext()
                    position = target.right - screenWidth + (if (sideContext != null) ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_page_side, sideContext) else 0)
                }
                arg.getAdapter().notifyItemChanged(b, HorizontalListVR.HorizontalVRPayload.ScrollPayload(position))
            }
            4 -> {
                val target = c as View
                val arg = d as View
                val bounds = Rect()
                // Grows the view's touch area by b pixels on every side and installs it on d; a
                // 40x40 view with b = 12 becomes 64x64.
                target.getHitRect(bounds)
                bounds.top -= b
                bounds.left -= b
                bounds.bottom += b
                bounds.right += b
                arg.touchDelegate = TouchDelegate(bounds, target)
            }
            5 -> {
                val target = c as Ref.IntRef
                val arg = d as CartRepoImpl.CartRunnable
                // The value is stored before run so the cart runnable sees it.
                target.element = b
                arg.run()
            }
            else -> {
                val target = c as CrystalBottomSheetFragmentV2
                // Notifies item b with payload d only while the fragment is attached and its
                // activity is neither finishing nor destroyed.
                val fragment: Fragment? = if (target.isAdded) target else null
                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val notFinishing = !activity.isFinishing
                        if (!activity.isDestroyed and notFinishing) {
                            target.adapter?.notifyItemChanged(b, d)
                        }
                    }
                }
            }
        }
    }
}
