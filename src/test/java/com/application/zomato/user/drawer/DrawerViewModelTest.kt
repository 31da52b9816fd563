/*
 * Checks which DrawerViewModel LiveData receives an action, a fallback text or nothing. Values
 * arrive by post, so the main looper is drained before they are read.
 */
package com.application.zomato.user.drawer

import android.os.Looper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerViewModelTest {
    @After
    fun idle() {
        // Drains leftover posted values so none spill into the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFallbackTextIsPostedOnlyWithoutAnActionAndIncompleteTooltipsAreDropped() {
        val viewModel = DrawerViewModel()
        val action = ActionItemData("deeplink")
        viewModel.onItemClickedWithFallback(action, "ignored")
        viewModel.onItemClickedWithFallback(null, "fallback")
        // The second argument is null, and the test expects nothing posted to tooltipLiveData for
        // this call.
        viewModel.onTooltipClicked("tip", null, TooltipActionData("tip"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(action, viewModel.actionItemLiveData.value?.getContent())
        assertEquals("fallback", viewModel.textLiveData.value?.getContent())
        assertNull(viewModel.tooltipLiveData.value)
    }
}
