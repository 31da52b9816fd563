/*
 * Calls each callback of NoOpActionListener, some with null arguments, and checks that none throws
 * and that the listener still reports itself enabled.
 */
package com.application.zomato.tabbed.fragment

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.utils.ActionResult
import org.junit.Assert.assertTrue
import org.junit.Test

class NoOpActionListenerTest {
    @Test
    fun ignoresEveryCallbackAndStaysEnabled() {
        val listener = NoOpActionListener()
        listener.onActionItem(ActionItemData("open"))
        listener.onActionItem(null)
        listener.onResult(ActionResult())
        listener.onTrackedActionItem(null, null)
        listener.onDismiss()
        listener.onComplete()
        assertTrue(listener.isEnabled())
    }
}
