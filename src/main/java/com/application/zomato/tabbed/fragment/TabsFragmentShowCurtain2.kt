/*
 * Handles the completion of a curtain request. It always calls onCurtainRequestCompleted first,
 * then logs any non-null throwable that is not a CancellationException, and also tracks a
 * TimeoutException as a banner timeout event.
 */
package com.application.zomato.tabbed.fragment

import com.application.zomato.tabbed.home.TabbedHomeTracker
import com.zomato.commons.logging.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Lambda

internal class TabsFragmentShowCurtain2(
    private val tabsFragment: TabsFragment
) : Lambda<Unit>(2), Function2<Throwable?, Boolean, Unit> {
    override fun invoke(throwable: Throwable?, isDismissedFromUser: Boolean) {
        with(tabsFragment) {
            onCurtainRequestCompleted()
            // A null throwable also yields null here, so nothing is logged.
            throwable.takeIf { it !is CancellationException }?.let {
                Logger.logException(it)
                when (it) {
                    is TimeoutException -> {
                        // An absent message is sent as an empty string.
                        TabbedHomeTracker.trackEvent(
                            "HP_BANNER_V2_TIMEOUT",
                            it.message ?: ""
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

}
