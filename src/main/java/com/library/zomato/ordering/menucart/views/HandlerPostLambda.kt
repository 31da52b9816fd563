/*
 * Posts a DispatchRunnable to the fragment's handler one second after each call, creating that
 * handler first if none exists yet.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Handler
import com.library.zomato.jumbo2.DispatchRunnable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class HandlerPostLambda(private val fragment: BaseCartFragment) : Lambda<Unit>(1),
    Function1<Void?, Unit> {
    override fun invoke(it: Void?) {
        if (fragment.getHandler() == null) {
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one.
            fragment.setHandler(Handler())
        }
        fragment.getHandler()?.postDelayed(
            DispatchRunnable(
                this.fragment,
                7
            ), 1000
        )
    }
}
