/*
 * Exercises the click handling of three snippet views in one test. V2Type23Snippet expands and
 * collapses its image, V2Type57Snippet settles and stops its carousel on a tap, and
 * ZHorizontalListActionView adds a foreground ripple only when its data asks for one. Each view is
 * bound with setData before performClick. The assertions then read back the view's layout, the
 * bound data objects or the foreground drawable.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction

import android.app.Activity
import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2Type23Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2Type57Snippet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun tapsOpenTheImageHoldTheCarouselAndRippleOnlyAnActionThatAsks() {
        val image = V2Type23Snippet(activity)
        image.setData(V2ImageTextSnippetDataType23(V2ImageTextSnippetDataType23.ImageData(shouldExpand = true)))
        image.performClick()
        // The first tap on an expandable image sets its height to WRAP_CONTENT, and the second tap
        // leaves isExpanded false on the bound data.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, image.imageView.layoutParams.height)
        image.performClick()
        assertEquals(false, image.data?.imageData?.isExpanded)

        val data = V2ImageTextSnippetDataType57(
            V2ImageTextSnippetDataType57.CarouselData(listOf("a", "b", "c"), shouldAutoScroll = true),
            enableScrolling = true, currentSelectedPage = 3
        )
        val carousel = V2Type57Snippet(activity)
        carousel.setData(data)
        // currentSelectedPage is 3 while the carousel holds three items, and the tap leaves the
        // pager on item 2, the last valid index. The tap also turns off enableScrolling and
        // shouldAutoScroll on the very data object passed in.
        carousel.performClick()
        assertEquals(2, carousel.binding!!.carouselView.viewPager.currentItem)
        assertEquals(false, data.enableScrolling)
        assertEquals(false, data.carouselData?.shouldAutoScroll)

        val action = ZHorizontalListActionView(activity)
        action.setData(ZHorizontalListActionData(shouldAddRippleEffect = true))
        action.performClick()
        assertNotNull(action.foreground)
        // Rebinding without shouldAddRippleEffect clears the foreground set by the earlier tap.
        action.setData(ZHorizontalListActionData())
        action.performClick()
        assertNull(action.foreground)
    }
}
