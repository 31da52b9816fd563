package com.zomato.ui.atomiclib.data

import android.view.View
import java.io.Serializable
import java.lang.ref.WeakReference

/** An action that captures [view] as a screenshot, and shares it when [shouldShare]. */
class ScreenshotActionData : Serializable {
    @Transient
    var view: WeakReference<out View?>? = null
    var shouldShare: Boolean = false
}
