/*
 * Inflates layouts and binds them with generated view-binding classes from two modules. Each check
 * confirms that a field points at the view with the expected id and that root and parent links
 * hold. Binding a bare view that lacks a required child is expected to throw a
 * NullPointerException naming the missing id.
 */
package com.calvizo.calvizoCommonsKit.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.daldelia.quickdelivery.databinding.GenericCartButtonBinding
import com.daldelia.quickdelivery.databinding.InformationStripBinding
import com.daldelia.quickdelivery.databinding.PrintPreviewPageBinding
import com.daldelia.quickdelivery.databinding.TitleSubtitleSuffixBinding
import com.daldelia.quickdelivery.databinding.ToolbarBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KitBindingsTest {
    /**
     * Wrapped in AppTheme so layouts that resolve theme attributes can inflate outside an
     * activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * With a null parent, no container supplies layout params and the view is not attached.
     */
    private fun inflate(layout: Int): View = inflater.inflate(layout, null)

    @Test
    fun commonsKitBindingsFindTheirViews() {
        val badge = BadgeItemBinding.bind(inflate(R.layout.badge_item))
        // The badge root is itself the container field.
        assertSame(badge.rootView, badge.container)
        assertEquals(R.id.badge_text, badge.badgeText.id)
        assertEquals(R.id.badge_image, badge.badgeImage.id)
        assertEquals(R.id.eta, EtaItemBinding.bind(inflate(R.layout.eta_item)).eta.id)
        assertTrue(CloseButtonBinding.bind(inflate(R.layout.close_button)).root is FrameLayout)
        val marker = MarkerItemBinding.inflate(inflater)
        assertEquals(R.id.marker, marker.marker.id)
        // The marker sits directly under the binding's root view.
        assertSame(marker.rootView, marker.marker.parent)

        // a root without the close button names the view it misses
        val error = assertThrows(NullPointerException::class.java) { CloseButtonBinding.bind(FrameLayout(context)) }
        // Only the end of the message is matched: the resource name of the missing id.
        assertTrue(error.message!!.endsWith("id/closeButton"))
    }

    @Test
    fun quickDeliveryBindingsFindTheirViews() {
        val parent = FrameLayout(context)
        // With attachToParent true, the root is added to parent, as the next line checks.
        val page = PrintPreviewPageBinding.inflate(inflater, parent, true)
        assertSame(parent, page.root.parent)
        assertEquals(R.id.print_preview_page_rv, page.printPreviewPageRv.id)
        assertEquals(R.id.add_to_cart_btn, page.addToCartButton.id)
        // includeToolbarSearch is the nested binding of an included layout whose root is the
        // toolbar itself.
        assertSame(page.includeToolbarSearch.root, page.includeToolbarSearch.toolbar)
        assertEquals(R.id.tv_toolbar_title, page.includeToolbarSearch.title.id)
        assertEquals(R.id.generic_button, GenericCartButtonBinding.bind(inflate(R.layout.generic_cart_button)).genericButton.id)
        assertEquals(R.id.information_strip, InformationStripBinding.bind(inflate(R.layout.information_strip)).informationStrip.id)
        assertTrue(TitleSubtitleSuffixBinding.bind(inflate(R.layout.title_subtitle_suffix)).root.findViewById<View>(R.id.suffixIcon) != null)

        val error = assertThrows(NullPointerException::class.java) { ToolbarBinding.bind(androidx.appcompat.widget.Toolbar(context)) }
        // A bare Toolbar lacks the back icon view, and the exception names it.
        assertTrue(error.message!!.endsWith("id/iv_toolbar_back"))
    }
}
