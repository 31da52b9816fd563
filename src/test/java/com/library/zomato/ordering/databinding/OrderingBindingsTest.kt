/*
 * Checks the generated view bindings for two ordering layouts. inflate must attach each view to
 * its field by id, including the roots of included layouts. bind on a tree that lacks a required
 * view must throw a NullPointerException whose message ends with that view's id name. Layouts are
 * inflated under the app theme so that themed attributes resolve.
 */
package com.library.zomato.ordering.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderingBindingsTest {
    /**
     * Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
     * during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun menuSearchBindsEveryViewAndReportsAMissingOne() {
        val parent = FrameLayout(context)
        // Passing true attaches the root to parent, which is what the check on the root's parent
        // relies on.
        val binding = FragmentMenuSearchBinding.inflate(LayoutInflater.from(context), parent, true)
        assertSame(binding.root, binding.getRoot())
        assertSame(parent, binding.getRoot().parent)
        assertEquals(R.id.recyclerView, binding.recyclerView.id)
        // header is an included layout with its own binding; its root sits directly under the
        // fragment's root.
        assertSame(binding.getRoot(), binding.header.getRoot().parent)
        assertEquals(R.id.tap_to_add_message, binding.tapToAddMessage.id)

        // Inflated without a parent; removing searchBar afterwards leaves a tree that bind cannot
        // fully satisfy.
        val broken = LayoutInflater.from(context).inflate(R.layout.fragment_menu_search, null)
        broken.findViewById<android.view.ViewGroup>(R.id.root).removeView(broken.findViewById(R.id.searchBar))
        val error = assertThrows(NullPointerException::class.java) { FragmentMenuSearchBinding.bind(broken) }
        // The message ends with the missing view's resource entry name, here "id/searchBar".
        assertTrue(error.message!!.endsWith("id/searchBar"))
    }

    @Test
    fun menuCustomisationBindsItsIncludesAndReportsAMissingView() {
        val binding = FragmentMenuCustomisationBinding.inflate(LayoutInflater.from(context))
        assertSame(binding.rootCardView, binding.getRoot())
        // For an include, the included layout's root carries the include tag's id.
        assertEquals(R.id.closeButtonContainer, binding.closeButtonContainer.getRoot().id)
        assertEquals(R.id.customisations_proceed, binding.customisationsProceed.getRoot().id)
        assertEquals(R.id.tagContainer, binding.tagContainer.getRoot().id)
        assertEquals(R.id.no_content_view, binding.noContentView.id)

        // The cast is needed because removeView is called on the layout root, which must be a
        // ViewGroup.
        val broken = LayoutInflater.from(context).inflate(R.layout.fragment_menu_customisation, null) as android.view.ViewGroup
        broken.removeView(broken.findViewById(R.id.sticky_container))
        val error = assertThrows(NullPointerException::class.java) { FragmentMenuCustomisationBinding.bind(broken) }
        assertTrue(error.message!!.endsWith("id/sticky_container"))
    }
}
