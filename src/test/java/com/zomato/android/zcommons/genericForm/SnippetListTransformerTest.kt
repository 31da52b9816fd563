/*
 * Tests that SnippetListTransformer.transformSnippets turns a list of SnippetResponseData into
 * list items. It keeps some entries as they are, rebuilds carousels and drops the rest. Each test
 * builds the input by hand and checks the output, plus what happened to input objects for forms
 * and gallery actions.
 */
package com.zomato.android.zcommons.genericForm

import com.application.zomato.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfigData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.LayoutData
import com.zomato.ui.lib.snippets.SnippetResponseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SnippetListTransformerTest {
    /**
     * A "carousel" layout of type 19 items with paging speed 3, whose last argument true shows up
     * below as a looping carousel.
     */
    private val carousel = LayoutData("carousel", "image_text_snippet_type_19", PagingConfigData(3), true)

    @Test
    fun galleryCarouselsAndFormsAreRebuiltAndTheRestDropped() {
        val a = ImageData("https://img/a.jpg")
        val b = ImageData("https://img/b.jpg")
        val openA = ImageTextSnippetDataType19(a, ActionItemData("open_gallery"))
        val linkB = ImageTextSnippetDataType19(b, ActionItemData("deeplink", "tastebud://res/1"))
        val text = TextFieldData("name")
        val dropdown = ZDropdownLayoutData("city")
        val form = FormFieldDataType2(listOf(FormFieldDataType2.InputField(text), FormFieldDataType2.InputField(dropdown)))
        val empty = EmptySnippetData(8)
        // Five inputs: an empty snippet, a carousel, the same item in a grid layout, a form and an
        // unknown string. Only three come out.
        val input = arrayListOf(
            SnippetResponseData(empty),
            SnippetResponseData(SnippetItemListResponse(listOf(openA, ImageTextSnippetDataType13(), linkB)), carousel),
            SnippetResponseData(SnippetItemListResponse(listOf(openA)), LayoutData("grid", "image_text_snippet_type_19")),
            SnippetResponseData(form),
            SnippetResponseData("unknown")
        )

        val out = SnippetListTransformer.transformSnippets(input)

        assertEquals(3, out.size)
        assertSame(empty, out[0])
        val rv = out[1] as ZCarouselGalleryRvData
        // The index 1 is this entry's position, which is the same in the input and the output
        // here.
        assertEquals(1, rv.index)
        assertEquals(3, rv.scrollSpeed)
        assertTrue(rv.isLooping)
        assertEquals(IndicatorPosition.inside, rv.indicatorPosition)
        // The type 13 item is dropped, leaving the two type 19 items.
        assertEquals(listOf("type_19", "type_19"), rv.itemList.map { it.type })
        val opened = (rv.itemList[0].data as ImageTextSnippetDataType19).clickAction!!.actionData as OpenGalleryActionData
        // The open_gallery item gets a new action listing every carousel image, a and b, starting
        // at its own position 0. openA itself keeps a null actionData, so the item is copied, not
        // changed. The deeplink item passes through as the same instance.
        assertEquals(listOf(a, b), opened.carouselItems)
        assertEquals(0, opened.currentIndex)
        assertEquals(null, openA.clickAction!!.actionData)
        assertSame(linkB, rv.itemList[1].data)

        assertSame(form, out[2])
        // The form passes through as the same object, but its fields gain layout configs: base and
        // femto spacing for text fields, and loose and mini for dropdowns.
        assertEquals(LayoutConfigData(R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_femto), text.layoutConfigData)
        assertEquals(LayoutConfigData(R.dimen.sushi_spacing_loose, R.dimen.sushi_spacing_mini), dropdown.layoutConfigData)
    }

    @Test
    fun aCarouselWithoutItemsStaysEmpty() {
        val vr = SnippetListTransformer.transformSnippets(
            arrayListOf(SnippetResponseData(SnippetItemListResponse(listOf(ImageTextSnippetDataType13())), carousel))
        ).single() as ZCarouselGalleryRvData
        // With its only item dropped, the carousel still comes out, with the indicator outside and
        // no items.
        assertEquals(IndicatorPosition.outside, vr.indicatorPosition)
        assertTrue(vr.itemList.isEmpty())

        val none = SnippetListTransformer.transformSnippets(
            arrayListOf(SnippetResponseData(SnippetItemListResponse(null), LayoutData("carousel", "image_text_snippet_type_19")))
        ).single() as ZCarouselGalleryRvData
        // A null item list with no paging config gives speed 0 and an empty list.
        assertEquals(0, none.scrollSpeed)
        assertTrue(none.itemList.isEmpty())
    }
}
