// Stand-in for a short-named thread check that the camera screens call before they touch the
// camera controller (the served appcompat has no class F): it holds them to the main thread.
// `l` stands in for Compose's dimension resource read (the served runtime has no UI resources):
// the dimension in dp, read from the app's resources.
package androidx.appcompat.app

import android.os.Looper
import androidx.compose.runtime.Composer
import com.zomato.commons.helpers.ResourceUtils

object F {
    @JvmStatic
    fun i() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
    }

    @JvmStatic
    fun l(composer: Composer, id: Int): Float =
        ResourceUtils.getDimension(id) / com.application.zomato.app.ZomatoApp.instance.resources.displayMetrics.density
}
