/*
 * Checks that the app's data binding mapper returns nothing for a layout that one of its collected
 * dependency mappers binds. It also checks that asking for a layout id that does not match the
 * inflated view throws.
 */
package com.application.zomato

import android.view.LayoutInflater
import com.zomato.library.mediakit.databinding.ItemLoadingBinding
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun appMapperLeavesAMediakitLayoutToItsChainedMapperAndRejectsAWrongTag() {
        val mapper = DataBinderMapperImpl()
        val view = inflater.inflate(R.layout.item_loading, null)
        // The app mapper gives null here, so the binding has to come from the first dependency
        // mapper that returns non-null.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_loading))
        val binding = mapper.collectDependencies().firstNotNullOfOrNull { it.getDataBinder(null, view, R.layout.item_loading) }
        assertTrue(binding is ItemLoadingBinding)
        assertSame(view, binding!!.root)
        // After binding, the root view's tag must be null.
        assertNull(view.tag)

        val wrong = inflater.inflate(R.layout.item_selected_media, null)
        // The view comes from item_selected_media but is requested with the fragment_gold_cart id,
        // and that mismatch must raise IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, wrong, R.layout.fragment_gold_cart) }
    }
}
