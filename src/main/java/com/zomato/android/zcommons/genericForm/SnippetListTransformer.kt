/*
 * Converts a server list of snippets into recycler-view items in a single ordered pass, with no
 * shared state. A carousel layout of type-19 image snippets is rebuilt as a
 * ZCarouselGalleryRvData. Its items gain gallery click actions when they need them, and its index
 * is its position in the output. Empty snippets pass through as they are. Type-2 form fields get
 * per-field spacing set in place before being added. All other snippet data, including item lists
 * with any other layout, is dropped, so the output can be shorter than the input.
 */
package com.zomato.android.zcommons.genericForm

import com.application.zomato.R
import com.zomato.commons.helpers.ListUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfigUtils
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData

import java.util.ArrayList
import java.util.Collections

/**
 * The object is stateless, so concurrent calls share nothing.
 */
object SnippetListTransformer {

    /**
     * transforms a list of SnippetResponseData objects by extracting data from them
     * and modifying known snippet types to specific domain models.
     * 
     * @param snippetList The raw list of snippets
     * @return A transformed list of RV compatible elements
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transformSnippets(snippetList: ArrayList<SnippetResponseData>): ArrayList<Any> {
        val transformedList = ArrayList<Any>()

        for (snippetResponseData in snippetList) {
            val snippetData = snippetResponseData.snippetData

            // A null snippetData falls into the no-op branch. An item list whose layout type or
            // snippet type does not match adds nothing.
            when (snippetData) {
                is SnippetItemListResponse -> {
                    // Only carousels of image_text_snippet_type_19 items are converted
                    if (snippetResponseData.layoutData?.layoutType == "carousel" && 
                        snippetResponseData.layoutData?.snippetType == "image_text_snippet_type_19") {
                        
                        val itemList = ArrayList<ZCarouselGalleryRvDataItem>()
                        // isVR is true only when the first item is an ImageTextSnippetDataType13.
                        // A null item list gives false. The flag decides whether the indicator
                        // sits outside or inside the carousel.
                        val isVR = snippetData.itemList?.let {
                            ListUtils.getItemAt(0, it)
                        } is ImageTextSnippetDataType13
                        // When there is no paging config, the scroll speed falls back to 0.
                        val scrollSpeed = snippetResponseData.layoutData
                            ?.pagingConfig
                            ?.let {
                                PagingConfigUtils.getScrollSpeed(it)
                            } ?: 0
                        // A null flag counts as false, and the result also drives isLooping.
                        val shouldAutoScroll = snippetResponseData.layoutData?.shouldAutoScroll == true

                        // The image data of every type-19 item is collected in list order, with
                        // nulls dropped. This list becomes the gallery contents and the base for
                        // each item's index.
                        val allCarouselImages = snippetData.itemList
                            ?.filter { it is ImageTextSnippetDataType19 }
                            ?.mapNotNull { if(it is ImageTextSnippetDataType19) it.imageData else null }

                        snippetData.itemList?.forEach { item ->

                            val type = when(item) {
                                is ImageTextSnippetDataType19 -> "type_19"
                                else -> {
                                    null
                                }
                            }
                            // Acts as continue, so items that are not type 19 add no carousel
                            // entry.
                            if(type == null) return@forEach
                            
                            val typeData = when(item) {
                                is ImageTextSnippetDataType19 -> if(
                                    (item.clickAction?.actionType == "open_gallery") &&
                                        item.clickAction?.actionData == null
                                 )
                                    // Only an open_gallery action without action data gets a new
                                    // action. The other type-19 items are used as they are.
                                    // currentIndex is this item's image position. For example,
                                    // images [a,b,c] and item image b give 1. A duplicate image
                                    // gives its first position, and an image not in the list gives
                                    // -1.
                                    item.copy(
                                        clickAction = ActionItemData(
                                            actionType = "open_gallery",
                                            actionData = OpenGalleryActionData(
                                                carouselItems = allCarouselImages?.let {
                                                    // The gallery receives a read-only view of the
                                                    // collected images.
                                                    return@let Collections.unmodifiableList(it)
                                                },
                                                currentIndex = (allCarouselImages?.indexOf(item.imageData))
                                            )
                                        )
                                    ).apply {
                                        // The tracking helper is called on the copy with the
                                        // original item as its source.
                                        this.extractAndSaveBaseTrackingData(item)
                                    }
                                 else item
                                else -> null
                            }


                            itemList.add(
                                ZCarouselGalleryRvDataItem(
                                    type = type,
                                    data = typeData
                                )
                            )
                        }

                        // Looping follows auto-scroll, and canLoop is always true. The duration
                        // and delay are widened to Long and stay null when absent.
                        val correctResponseData = ZCarouselGalleryRvData(
                            itemList = itemList,
                            isLooping = shouldAutoScroll,
                            scrollSpeed = scrollSpeed,
                            indicatorPosition = if(isVR) IndicatorPosition.outside else IndicatorPosition.inside,
                            retainedPositionId = snippetData.retainedPositionId,
                            bgColor = snippetData.bgColor,
                            pagingConfig = snippetResponseData.layoutData?.pagingConfig,
                            index = transformedList.size,
                            bottomRightTag = snippetData.bottomRightTag,
                            bottomSpacing = R.dimen.sushi_spacing_loose,
                            autoScrollDuration = snippetResponseData.layoutData?.autoScrollDuration?.toLong(),
                            initialAutoScrollDelay = snippetResponseData.layoutData?.initialAutoScrollDelay?.toLong(),
                            canLoop = true
                        )
                        transformedList.add(correctResponseData)
                    }
                }

                is EmptySnippetData -> {
                    transformedList.add(snippetData)
                }

                is FormFieldDataType2 -> {
                    // The first field gets base top spacing and every later field gets loose. The
                    // last field gets mini bottom spacing and every earlier field gets femto. A
                    // single field gets base top and mini bottom. Only text fields and dropdowns
                    // are changed, and they are changed in place.
                    snippetData.inputFields?.forEachIndexed { i, formField ->
                        val topSpacing = if (i == 0) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_loose
                        val bottomSpacing = if (i == snippetData.inputFields?.lastIndex) 
                            R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_femto

                        val formData = formField.formFieldData
                        if (formData is TextFieldData) {
                            (formField.formFieldData as? TextFieldData)?.layoutConfigData = 
                                LayoutConfigData(topSpacing, bottomSpacing)
                        } else if (formData is ZDropdownLayoutData) {
                            (formField.formFieldData as? ZDropdownLayoutData)?.layoutConfigData = 
                                LayoutConfigData(topSpacing, bottomSpacing)
                        }
                    }
                    // The form is added even when inputFields is null or empty.
                    transformedList.add(snippetData)
                }

                else -> {
                    // No specific transformation needed for this item
                }
            }
        }

        // The result is a new list. Form field data mutated above is shared with the input.
        return transformedList
    }
}
