package com.zomato.android.zcommons.popups

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.media3.exoplayer.audio.k_2
import java.lang.ref.WeakReference
import androidx.media3.exoplayer.d0
import kotlin.jvm.internal.Ref

/** Shows the app's alert popups. */
object BaseAlertPopupUtils {
    /** True while a popup shown here is up. */
    @JvmStatic
    var isPopupShowing = false

    /** Shows [dialog] over [activity] for [durationMs], then takes it down if both are still there. */
    @JvmStatic
    fun showTimedPopup(activity: Activity, dialog: AlertDialog, durationMs: Long) {
        dialog.show()
        isPopupShowing = true
        Handler(Looper.getMainLooper()).postDelayed(k_2(13, WeakReference(activity), dialog), durationMs)
    }

    /** Plays [data]'s confetti over the popup [root] once it is laid out. */
    @JvmStatic
    fun showConfetti(root: View, data: CustomAlertPopupData, listener: PopupActionListener?) {
        root.post(d0(Ref.ObjectRef<Any?>(), root, data, listener, 4))
    }

    /** Hears what a popup does. */
    interface PopupActionListener {
        fun onConfettiAnimationEnd()
    }

    /** Hides the confetti in [confetti] when it has played, and tells [listener]. */
    class ConfettiAnimationListener(
        private val confetti: Ref.ObjectRef<Any?>,
        private val listener: PopupActionListener?
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            (confetti.element as? View)?.visibility = View.GONE
            listener?.onConfettiAnimationEnd()
        }
    }
}
