// Stand-in for a short-named thread check that the camera screens call before they touch the
// camera controller (the served appcompat has no class F): it holds them to the main thread.
// `l` stands in for Compose's dimension resource read (the served runtime has no UI resources):
// the dimension in dp, read from the app's resources. An instance is the square viewport (its side
// in dp) that an image is cropped to.
package androidx.appcompat.app

import android.os.Looper
import androidx.compose.runtime.Composer
import com.application.zomato.app.ZomatoApp
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.ImageDimensionInterface

class F(private val sideDp: Int) : ImageDimensionInterface {
    private val sidePx: Int get() = (sideDp * ZomatoApp.instance.resources.displayMetrics.density).toInt()

    override fun getViewportWidth(): Int = sidePx

    override fun getViewportHeight(): Int = sidePx

    override fun dropCropParams(): Boolean = false

    companion object {
        @JvmStatic
        fun i() {
            check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
        }

        @JvmStatic
        fun l(composer: Composer, id: Int): Float =
            ResourceUtils.getDimension(id) / ZomatoApp.instance.resources.displayMetrics.density
    }
}
