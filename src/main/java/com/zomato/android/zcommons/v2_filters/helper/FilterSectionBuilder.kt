/*
 * Turns a list of filter sections into one flat, ordered list of display models for a filter
 * screen. buildSections walks the sections in input order. For each one it appends an optional
 * header (with a tab strip for the second header type), then the item models for the section's
 * layoutType and filterType, then a footer. Header, tab-item and footer placement is handed to
 * FilterSectionUtils. buildType5Items serves the tab path by turning the items picked by the
 * selected tab into FilterDataType5 models. Both read the section's SectionConfig, which
 * buildSections also writes to: the id and shouldPreCurateChildren it sets early change what later
 * steps emit.
 */
package com.zomato.android.zcommons.v2_filters.helper

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.application.zomato.R
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.android.zcommons.v2_filters.data.SectionConfig
import com.zomato.android.zcommons.v2_filters.data.SectionData
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.SnippetBorderGradientConfigData
import com.zomato.ui.atomiclib.data.filters.FilterItemColorConfig
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.filters.type1.Content
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterType1RadioItemData
import com.zomato.ui.lib.organisms.snippets.filters.type2.FilterDataType2
import com.zomato.ui.lib.organisms.snippets.filters.type3.FilterDataType3
import com.zomato.ui.lib.organisms.snippets.filters.type4.FilterDataType4
import com.zomato.ui.lib.organisms.snippets.filters.type5.FilterDataType5
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6
import com.zomato.ui.lib.organisms.snippets.filters.type6.PillData
import com.zomato.ui.lib.organisms.snippets.filters.type7.FilterDataType7
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabMode
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetItemDataType5
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data

/**
 * A stateless object: each call builds a fresh list. The only writes that outlive a call are the
 * id and shouldPreCurateChildren fields set on the caller's SectionConfig objects.
 */
object FilterSectionBuilder {

    /**
     * Build Sections
     *  - Add a section header, if header type is not none.
     *  - All the section items
     *  - Add a section footer.
     */

    fun buildSections(sections: List<FilterSection>?): ArrayList<Any> {
        // Accumulator shared by every branch below. Each step appends in place, so the order of
        // the blocks in this loop is the order of the returned list.
        val list = arrayListOf<Any>()
        // A null or empty sections list skips the loop entirely and the method returns an empty
        // list.
        sections?.forEach { section ->

            section.config?.id = section.config?.id ?: section.id
            // Just above, the config id is defaulted to the section id when it had none; a null
            // config stays null. Every later sectionId and tab id fallback reads this filled-in
            // value, and the write persists on the caller's SectionConfig after the call.
            val config = section.config
            // sectionData may be null. The header branches pass it on as is, while each layout
            // branch further down adds nothing without it.
            val sectionData = section.sectionData

            // Only the two header types matched here add anything. Any other value, or a null
            // config, adds no header, and the layout step below still runs for the section.
            when (config?.headerType) {
                FilterHeaderType.FILTER_HEADER_TYPE_1.type -> {
                    // First header type: only the header model is added, built by
                    // FilterSectionUtils from config and sectionData.
                    FilterSectionUtils.addHeaderSection(config, sectionData, list)
                }
                // Second header type: the same header, then a tab strip built from headerItems,
                // then the filter items for whichever tab is selected.
                FilterHeaderType.FILTER_HEADER_TYPE_2.type -> {
                    FilterSectionUtils.addHeaderSection(config, sectionData, list)
                    config?.headerItems?.let { itemList ->

                        val items = itemList.takeIf { !ObjectUtils.isEmpty(it) }
                        // Reached only when headerItems passes the ObjectUtils.isEmpty check. A
                        // null or empty list leaves just the header, and the config flag below
                        // stays untouched.
                        items?.let {
                            // Written on the shared config object. Because of it, the carousel and
                            // grid branches further down skip building their own items, which
                            // makes this tab path the only item source for such a section. The
                            // flexbox branch never reads this flag.
                            config.shouldPreCurateChildren = true

                            // Tab models are built one per header item and in the same order. A
                            // tab's index therefore equals its header item's index, which the
                            // selected-item lookup below relies on.
                            val tabSnippetItemDataType5List = mutableListOf<TabSnippetItemDataType5>()

                            // Only isSelected and title are copied from each header item; its
                            // filterIds are read later through the items list, not from the tab
                            // models.
                            itemList.forEach {
                                tabSnippetItemDataType5List.add(
                                    TabSnippetItemDataType5(
                                        isSelected = it.isSelected,
                                        title = it.title
                                    )
                                )
                            }

                            // Builds the tab strip model. Unset tabConfig values fall back to
                            // TabMode.SCROLLABLE and a WRAP_CONTENT height, and the unset color
                            // and indicator fields stay null. The id prefers the config id,
                            // already defaulted from the section id, over tabConfig's own id. The
                            // background falls back to white tint 500, the default used by every
                            // model in this file.
                            list.add(
                                TabSnippetType5Data(

                                    items = tabSnippetItemDataType5List,
                                    tabConfig = TabConfig(
                                        id = config.id ?: config.tabConfig?.id,
                                        tabMode = config.tabConfig?.tabMode ?: TabMode.SCROLLABLE,
                                        tabHeight = config.tabConfig?.tabHeight
                                            ?: WRAP_CONTENT,
                                        selectedBorderColor = config.tabConfig?.selectedBorderColor,
                                        unselectedBorderColor = config.tabConfig?.unselectedBorderColor,
                                        selectedTextColor = config.tabConfig?.selectedTextColor,
                                        unselectedTextColor = config.tabConfig?.unselectedTextColor,
                                        selectedSubtitleTextColor = config.tabConfig?.selectedSubtitleTextColor,
                                        unselectedSubtitleTextColor = config.tabConfig?.unselectedSubtitleTextColor,
                                        indicatorHeight = config.tabConfig?.indicatorHeight,
                                        indicatorColor = config.tabConfig?.indicatorColor,
                                        shouldPreCurateChildren = config.shouldPreCurateChildren,
                                        maxItems = config.maxItems,
                                        sectionCount = config.sectionCount,
                                        activePrimaryColor = config.tabConfig?.activePrimaryColor,
                                        activeSecondaryColor = config.tabConfig?.activeSecondaryColor,
                                        cornerRadius = config.tabConfig?.cornerRadius
                                    ),
                                    bgColor = sectionData?.bgColor ?: ColorData(type = "white", tint = "500")
                                ).apply {
                                    // Set on every tab strip built here, alongside
                                    // shouldPreCurateChildren in tabConfig. The selected tab's
                                    // items are appended to the same list right after the strip.
                                    areChildViewsAlreadyCreated = true
                                }
                            )

                            // filter items to show for selected index item.
                            val selectedIndex = tabSnippetItemDataType5List.indexOfFirst { it.isSelected == true }

                            // selectedIndex is the first tab whose isSelected is exactly true;
                            // null counts as false. With several selected tabs only the first
                            // counts, and with none the index is -1. Filter ids are looked up only
                            // when ObjectUtils.getOrNull returns a header item.
                            val selectedHeaderItem = ObjectUtils.getOrNull(selectedIndex, items)
                            // Holds nullable entries, one slot per filter id, in the order of the
                            // selected header item's filterIds.
                            val filterItemsList = arrayListOf<FilterObject.FilterItem?>()
                            // Each filter id is matched to the first entry in
                            // sectionData.filterItemList with an equal id. Example: filterIds [b,
                            // a] over section items [a, b] give [b, a], so the header item decides
                            // the order, not the section.
                            selectedHeaderItem?.filterIds?.let { filterIdList ->
                                filterIdList.takeIf { !ObjectUtils.isEmpty(it) }?.forEach { filterId ->

                                    // findFilterItem from section data by filterId
                                    val item =
                                        sectionData?.filterItemList?.find { item -> item.id == filterId }
                                    // An id with no match, or a null filterItemList, still adds a
                                    // null slot. buildType5Items keeps that slot as a model whose
                                    // item-derived fields are null.
                                    filterItemsList.add(item)
                                }
                            }

                            // addFilter items for selected index to layout.
                            FilterSectionUtils.addItemsSection(
                                    config,
                                    buildType5Items(config, sectionData, filterItemsList),
                                    list,
                                    sectionData
                                    )
                        }
                    }
                }
            }

            // The layout step runs for every section whatever its header type, so one section can
            // yield both a header and layout items. When the tab path set shouldPreCurateChildren,
            // carousel and grid add nothing here.
            when (section.config?.layoutType) {
                "carousel" -> {

                    // Carousel: all item models are gathered into a single HorizontalRvData. A
                    // null sectionData adds nothing.
                    if (sectionData != null) {
                        // Stays empty when curation is bypassed, when filterItemList is null or
                        // empty, or when filterType is none of types 2 to 5.
                        val tempList = arrayListOf<Any>()
                        // sectionCount becomes the span config height, defaulting to 1; for
                        // example, sectionCount 2 gives height 2. The one layout config created
                        // from it is shared by every card in this carousel.
                        val spanLayoutConfigData = SpanLayoutConfigData(
                            type = section.config?.layoutType,
                            height = section.config?.sectionCount ?: 1
                        )
                        // The same SpanLayoutConfig instance is passed as layoutConfigData to
                        // every item built below.
                        val carouselVerticalRvConfigData = SpanLayoutConfig.create(spanLayoutConfigData)

                        // When the tab path already produced this section's items, nothing is
                        // built. tempList then stays empty, and the emptiness check below keeps
                        // the carousel out of the list.
                        if(section.config?.shouldPreCurateChildren == true){
                            // bypass curation
                        } else {
                            // Each case maps every filter item one-to-one, in input order.
                            // sectionId falls back to the config id when the item has none. Types
                            // 2 and 3 also copy trackingDataList onto the model, while types 4 and
                            // 5 only store the extracted base tracking data.
                            when (section.config?.filterType) {
                                "filter_type_2" -> {
                                    // Type 2 carries text, cross icon, colors and corner radius,
                                    // but no image or subtitle.
                                    sectionData.filterItemList?.forEach { item ->
                                        tempList.add(
                                            FilterDataType2(
                                                id = item.id,
                                                sectionId = item.sectionId ?: section.config?.id,
                                                textData = item.textData,
                                                crossIcon = item.crossIcon,
                                                elevation = section.config?.elevation,
                                                clickAction = item.clickAction,
                                                key = item.key,
                                                isApplied = item.isApplied,
                                                isDisabled = item.isDisabled,
                                                colorConfig = FilterItemColorConfig(
                                                    defaultBgColor = item.colorConfig?.defaultBgColor,
                                                    selectedBgColor = item.colorConfig?.selectedBgColor,
                                                    selectedBorder = item.colorConfig?.selectedBorder,
                                                    defaultBorder = item.colorConfig?.defaultBorder
                                                ),
                                                comparisonHash = item.comparisonHash,
                                                cornerRadius = item.cornerRadius,
                                                layoutConfigData = carouselVerticalRvConfigData
                                            ).apply {
                                                // The item's tracking list is converted into base
                                                // tracking data and stored on the new model.
                                                extractAndSaveBaseTrackingData(
                                                    BaseTrackingData.fromTrackingDataList(item.trackingDataList)
                                                )
                                                // Carousel cards get visibleCards from the config.
                                                // The grid builders never set it.
                                                shouldRemoveStateListAnimator = true
                                                visibleCards = section.config?.visibleCards
                                                trackingDataList = item.trackingDataList
                                            }
                                        )
                                    }
                                }

                                "filter_type_3" -> {
                                    // Type 3 adds the image and subtitle to the fields that type 2
                                    // carries.
                                    sectionData.filterItemList?.forEach { item ->
                                        tempList.add(
                                            FilterDataType3(
                                                id = item.id,
                                                sectionId = item.sectionId ?: section.config?.id,
                                                image = item.image,
                                                textData = item.textData,
                                                subtitleData = item.subtitleData,
                                                crossIcon = item.crossIcon,
                                                elevation = section.config?.elevation,
                                                clickAction = item.clickAction,
                                                key = item.key,
                                                isApplied = item.isApplied,
                                                isDisabled = item.isDisabled,
                                                colorConfig = FilterItemColorConfig(
                                                    defaultBgColor = item.colorConfig?.defaultBgColor,
                                                    selectedBgColor = item.colorConfig?.selectedBgColor,
                                                    selectedBorder = item.colorConfig?.selectedBorder,
                                                    defaultBorder = item.colorConfig?.defaultBorder
                                                ),
                                                comparisonHash = item.comparisonHash,
                                                cornerRadius = item.cornerRadius,
                                                layoutConfigData = carouselVerticalRvConfigData
                                            ).apply {
                                                // Same tracking extraction as type 2, done before
                                                // the list itself is copied.
                                                extractAndSaveBaseTrackingData(
                                                    BaseTrackingData.fromTrackingDataList(item.trackingDataList)
                                                )
                                                shouldRemoveStateListAnimator = true
                                                // visibleCards comes from the section config, so
                                                // every card in one carousel gets the same value.
                                                visibleCards = section.config?.visibleCards
                                                trackingDataList = item.trackingDataList
                                            }
                                        )
                                    }
                                }

                                "filter_type_4" -> {
                                    // Type 4 takes exactly the same fields as type 3 here. It
                                    // differs only in its model class and in not copying
                                    // trackingDataList.
                                    sectionData.filterItemList?.forEach { item ->
                                        tempList.add(
                                            FilterDataType4(
                                                id = item.id,
                                                sectionId = item.sectionId ?: section.config?.id,
                                                image = item.image,
                                                textData = item.textData,
                                                subtitleData= item.subtitleData,
                                                crossIcon = item.crossIcon,
                                                elevation = section.config?.elevation,
                                                clickAction = item.clickAction,
                                                key = item.key,
                                                isApplied = item.isApplied,
                                                isDisabled = item.isDisabled,
                                                colorConfig = FilterItemColorConfig(
                                                    defaultBgColor = item.colorConfig?.defaultBgColor,
                                                    selectedBgColor = item.colorConfig?.selectedBgColor,
                                                    selectedBorder = item.colorConfig?.selectedBorder,
                                                    defaultBorder = item.colorConfig?.defaultBorder
                                                ),
                                                comparisonHash = item.comparisonHash,
                                                cornerRadius = item.cornerRadius,
                                                layoutConfigData = carouselVerticalRvConfigData
                                            ).apply {
                                                // Same per-card settings as the other carousel
                                                // types, minus the trackingDataList copy.
                                                shouldRemoveStateListAnimator = true
                                                visibleCards = section.config?.visibleCards
                                                extractAndSaveBaseTrackingData(
                                                        BaseTrackingData.fromTrackingDataList(item.trackingDataList)
                                                )
                                            }
                                        )
                                    }
                                }

                                "filter_type_5" -> {
                                    // Type 5 mirrors type 4 field for field; only the model class
                                    // changes.
                                    sectionData.filterItemList?.forEach { item ->
                                        tempList.add(
                                            FilterDataType5(
                                                id = item.id,
                                                sectionId = item.sectionId ?: section.config?.id,
                                                image = item.image,
                                                textData = item.textData,
                                                subtitleData= item.subtitleData,
                                                crossIcon = item.crossIcon,
                                                elevation = section.config?.elevation,
                                                clickAction = item.clickAction,
                                                key = item.key,
                                                isApplied = item.isApplied,
                                                isDisabled = item.isDisabled,
                                                colorConfig = FilterItemColorConfig(
                                                    defaultBgColor = item.colorConfig?.defaultBgColor,
                                                    selectedBgColor = item.colorConfig?.selectedBgColor,
                                                    selectedBorder = item.colorConfig?.selectedBorder,
                                                    defaultBorder = item.colorConfig?.defaultBorder
                                                ),
                                                comparisonHash = item.comparisonHash,
                                                cornerRadius = item.cornerRadius,
                                                layoutConfigData = carouselVerticalRvConfigData
                                            ).apply {
                                                shouldRemoveStateListAnimator = true
                                                visibleCards = section.config?.visibleCards
                                                // Only base tracking data is stored;
                                                // trackingDataList is left unset for this type.
                                                extractAndSaveBaseTrackingData(
                                                        BaseTrackingData.fromTrackingDataList(item.trackingDataList)
                                                )
                                            }
                                        )
                                    }
                                }
                            }
                        }

                        // strict check for empty curation.
                        if (!ObjectUtils.isEmpty(tempList)) {

                            // add horizontal rv.
                            val backgroundColor =
                                sectionData.bgColor ?: ColorData(type = "white", tint = "500")
                            // A default gradient config is attached only when shouldShowGradient
                            // is exactly true; null or false gives none.
                            val borderGradientConfigData = if (section.config?.shouldShowGradient == true)
                                SnippetBorderGradientConfigData() else null

                            // use the bottom radius when there is no bottom button text, else the smallest spacing
                            val cornerRadius = when {
                                // Examples: a null or empty button text with bottomRadius 12 gives
                                // dpToPx(12), and with bottomRadius null it gives the base spacing
                                // dimension. Any non-empty button text gives the femto spacing,
                                // whatever bottomRadius holds.
                                sectionData.bottomButton?.text.isNullOrEmpty() -> {
                                    section.config?.bottomRadius
                                        ?.run { ViewUtils2.dpToPx(this) }
                                        ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                                }
                                else -> {
                                    ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                                }
                            }
                            // The whole carousel is appended as one element, so the section
                            // occupies a single slot in the returned list.
                            list.add(
                                HorizontalRvData(
                                    items = tempList,
                                    bgColor = backgroundColor,
                                    borderGradientConfigData = borderGradientConfigData,
                                    cornerRadius = cornerRadius,
                                )
                            )
                        }
                    }
                }

                "grid" -> {
                    // Grid: a null sectionData adds nothing. Unlike the carousel, each filter type
                    // here decides for itself how its models reach the list.
                    if (sectionData != null) {

                        // Height again comes from sectionCount, defaulting to 1, and the created
                        // config is shared by the grid items of types 3 to 5.
                        val spanLayoutConfigData = SpanLayoutConfigData(
                            type = section.config?.layoutType,
                            height = section.config?.sectionCount ?: 1
                        )

                        // This local config shadows the outer SectionConfig variable of the same
                        // name. Inside the grid branch, config is the span layout config, so
                        // SectionConfig fields must be read through section.config.
                        val config = SpanLayoutConfig.create(spanLayoutConfigData)

                        // bypass curation
                        if(section.config?.shouldPreCurateChildren == true){
                            // do nothing
                        } else {
                            // Five filter types are handled: 1, 3, 4, 5 and 7. Any other type adds
                            // nothing for a grid.
                            when (section.config?.filterType) {
                                "filter_type_1" -> {

                                    // Type 1: each item becomes a radio row, and all rows go
                                    // inside one FilterDataType1 card rather than into the output
                                    // directly.
                                    val items = arrayListOf<Any>()

                                    // An item's isApplied becomes the row's isSelected, and every
                                    // row takes the section background color, defaulting to white
                                    // tint 500.
                                    sectionData.filterItemList?.forEach { item ->

                                        items.add(
                                            FilterType1RadioItemData(
                                                id = item.id,
                                                sectionId = item.sectionId ?: section.config?.id,
                                                text = item.textData,
                                                clickAction = item.clickAction,
                                                key = item.key,
                                                isSelected = item.isApplied,
                                                isDisabled = item.isDisabled,
                                                comparisonHash = item.comparisonHash,
                                                bgColor = sectionData.bgColor ?: ColorData(
                                                    type = "white",
                                                    tint = "500"
                                                )
                                            ).apply {
                                                // Each row keeps its own base tracking data, taken
                                                // from the item's tracking list.
                                                extractAndSaveBaseTrackingData(
                                                    BaseTrackingData.fromTrackingDataList(item.trackingDataList)
                                                )
                                            }
                                        )
                                    }

                                    // This branch runs only when layoutType matched "grid", which
                                    // requires a non-null config, so the !! on section.config
                                    // holds here. An isExpanded of null counts as collapsed, and
                                    // gradients are always off for this card.
                                    val filterDataType1 = FilterDataType1(
                                        id = section.config!!.id,
                                        title = sectionData.title,
                                        rightButton = sectionData.rightButton,
                                        suffixIcon = sectionData.suffixIcon,
                                        isSelected = section.config?.isExpanded == true,
                                        content = Content(items = items),
                                        bgColor = sectionData.bgColor
                                            ?: ColorData(type = "white", tint = "500"),
                                        cornerRadius = section.config?.cornerRadius,
                                        shouldShowGradient = false
                                    ).apply {
                                        // Card-level tracking comes from rightButton when present,
                                        // not from the rows. Both radii are given in dp and
                                        // converted to px, falling back to the base spacing
                                        // dimension. For example, topRadius 8 gives dpToPx(8), and
                                        // topRadius null gives the base spacing.
                                        sectionData.rightButton?.let { it -> extractAndSaveBaseTrackingData(baseTrackingData = it) }
                                        topRadius = section.config?.topRadius
                                            ?.run { ViewUtils2.dpToPx(this) } ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                                        bottomRadius = section.config?.bottomRadius
                                            ?.run { ViewUtils2.dpToPx(this) } ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                                    }

                                    // The card is appended directly, without
                                    // FilterSectionUtils.addItemsSection, unlike grid types 3 to
                                    // 5.
                                    list.add(filterDataType1)
                                }

                                "filter_type_3" -> {
                                    // Collects the type 3 grid cells. The index from
                                    // forEachIndexed drives the first-row flag.
                                    val tempList = arrayListOf<Any>()

                                    sectionData.filterItemList?.forEachIndexed {
                                        index, item ->

                                        tempList.add(
                                            FilterDataType3(
                                                id = item.id,
                                                sectionId = item.sectionId ?: section.config?.id,
                                                image = item.image,
                                                textData = item.textData,
                                                subtitleData = item.subtitleData,
                                                crossIcon = item.crossIcon,
                                                elevation = section.config?.elevation,
                                                clickAction = item.clickAction,
                                                key = item.key,
                                                isApplied = item.isApplied,
                                                isDisabled = item.isDisabled,
                                                colorConfig = FilterItemColorConfig(
                                                    defaultBgColor = item.colorConfig?.defaultBgColor,
                                                    selectedBgColor = item.colorConfig?.selectedBgColor,
                                                    selectedBorder = item.colorConfig?.selectedBorder,
                                                    defaultBorder = item.colorConfig?.defaultBorder
                                                ),
                                                comparisonHash = item.comparisonHash,
                                                bgColor = sectionData.bgColor ?: ColorData(
                                                    type = "white",
                                                    tint = "500"
                                                ),
                                                cornerRadius = item.cornerRadius,
                                                layoutConfigData = config
                                            ).apply {
                                                extractAndSaveBaseTrackingData(
                                                    BaseTrackingData.fromTrackingDataList(item.trackingDataList)
                                                )
                                                // Grid cells, like carousel cards, get
                                                // shouldRemoveStateListAnimator; isGridItem marks
                                                // them as grid cells.
                                                shouldRemoveStateListAnimator = true
                                                trackingDataList = item.trackingDataList
                                                isGridItem = true
                                                // Flags the top row. With sectionCount 3, indices 0,
                                                // 1 and 2 get true and index 3 onward gets false.
                                                // With sectionCount null the count is 1, so only
                                                // index 0 is flagged.
                                                isFirstRowItem = index < (section.config?.sectionCount ?: 1)
                                            }
                                        )
                                    }
                                    // The cells are handed to addItemsSection with the section's
                                    // config and data, even when tempList is empty.
                                    FilterSectionUtils.addItemsSection(section.config, tempList, list, sectionData)
                                }

                                "filter_type_4" -> {
                                    // Type 4 grid cells: same fields and flags as type 3, with no
                                    // trackingDataList copy.
                                    val tempList = arrayListOf<Any>()

                                    sectionData.filterItemList?.forEachIndexed {
                                        index, item ->

                                        tempList.add(
                                            FilterDataType4(
                                                id = item.id,
                                                sectionId = item.sectionId ?: section.config?.id,
                                                image = item.image,
                                                textData = item.textData,
                                                subtitleData = item.subtitleData,
                                                crossIcon = item.crossIcon,
                                                elevation = section.config?.elevation,
                                                clickAction = item.clickAction,
                                                key = item.key,
                                                isApplied = item.isApplied,
                                                isDisabled = item.isDisabled,
                                                colorConfig = FilterItemColorConfig(
                                                    defaultBgColor = item.colorConfig?.defaultBgColor,
                                                    selectedBgColor = item.colorConfig?.selectedBgColor,
                                                    selectedBorder = item.colorConfig?.selectedBorder,
                                                    defaultBorder = item.colorConfig?.defaultBorder
                                                ),
                                                comparisonHash = item.comparisonHash,
                                                bgColor = sectionData.bgColor ?: ColorData(
                                                    type = "white",
                                                    tint = "500"
                                                ),
                                                cornerRadius = item.cornerRadius,
                                                layoutConfigData = config
                                            ).apply {
                                                shouldRemoveStateListAnimator = true
                                                extractAndSaveBaseTrackingData(
                                                    BaseTrackingData.fromTrackingDataList(item.trackingDataList)
                                                )
                                                isGridItem = true
                                                // Same first-row rule as type 3: any index below
                                                // sectionCount, or below 1 when unset, counts as the
                                                // top row.
                                                isFirstRowItem = index < (section.config?.sectionCount ?: 1)
                                            }
                                        )
                                    }

                                    // Placement again goes through addItemsSection, so types 3, 4
                                    // and 5 share one path into the output.
                                    FilterSectionUtils.addItemsSection(section.config, tempList, list, sectionData)
                                }

                                "filter_type_5" -> {
                                    // Type 5 grid cells mirror type 4 exactly, apart from the
                                    // model class.
                                    val tempList = arrayListOf<Any>()

                                    sectionData.filterItemList?.forEachIndexed {
                                        index, item ->

                                        tempList.add(
                                            FilterDataType5(
                                                id = item.id,
                                                sectionId = item.sectionId ?: section.config?.id,
                                                image = item.image,
                                                textData = item.textData,
                                                subtitleData = item.subtitleData,
                                                crossIcon = item.crossIcon,
                                                elevation = section.config?.elevation,
                                                clickAction = item.clickAction,
                                                key = item.key,
                                                isApplied = item.isApplied,
                                                isDisabled = item.isDisabled,
                                                colorConfig = FilterItemColorConfig(
                                                    defaultBgColor = item.colorConfig?.defaultBgColor,
                                                    selectedBgColor = item.colorConfig?.selectedBgColor,
                                                    selectedBorder = item.colorConfig?.selectedBorder,
                                                    defaultBorder = item.colorConfig?.defaultBorder
                                                ),
                                                comparisonHash = item.comparisonHash,
                                                bgColor = sectionData.bgColor ?: ColorData(
                                                    type = "white",
                                                    tint = "500"
                                                ),
                                                cornerRadius = item.cornerRadius,
                                                layoutConfigData = config
                                            ).apply {
                                                shouldRemoveStateListAnimator = true
                                                extractAndSaveBaseTrackingData(
                                                    BaseTrackingData.fromTrackingDataList(item.trackingDataList)
                                                )
                                                isGridItem = true
                                                // With sectionCount 2 and five items, indices 0 and
                                                // 1 are flagged and indices 2 to 4 are not.
                                                isFirstRowItem = index < (section.config?.sectionCount ?: 1)
                                            }
                                        )
                                    }
                                    // Like the other grid types, this is placed through
                                    // addItemsSection using section.config, not the shadowing span
                                    // config.
                                    FilterSectionUtils.addItemsSection(section.config, tempList, list, sectionData)
                                }

                                "filter_type_7" -> {
                                    // Type 7: each item is appended straight to the output, with
                                    // no wrapper and no addItemsSection call, so every item is its
                                    // own list element. Only the text string of the item's
                                    // textData is carried into a new TextData.
                                    sectionData.filterItemList?.forEach { item ->

                                        list.add(
                                            FilterDataType7(
                                                id = item.id,
                                                sectionId = item.sectionId ?: section.config?.id,
                                                text = TextData(item.textData?.text),
                                                clickAction = item.clickAction,
                                                key = item.key,
                                                isSelected = item.isApplied,
                                                isDisabled = item.isDisabled,
                                                comparisonHash = item.comparisonHash,
                                                bgColor = sectionData.bgColor ?: ColorData(
                                                    type = "white",
                                                    tint = "500"
                                                )
                                            ).apply {
                                                // Tracking is extracted per item. No
                                                // trackingDataList copy, visibleCards or grid flags
                                                // are set for this type.
                                                extractAndSaveBaseTrackingData(baseTrackingData = BaseTrackingData.fromTrackingDataList(item.trackingDataList))
                                                shouldRemoveStateListAnimator = true
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                "flexbox" -> {
                    // Flexbox: only filter_type_6 is handled. shouldPreCurateChildren is not
                    // checked, so pills are built even for sections that took the tab path.
                    if (sectionData != null) {
                        when (section.config?.filterType) {
                            "filter_type_6" -> {
                                // Collects pill models. Unlike the carousel and grid items, they
                                // get no span layout config.
                                val tempList = arrayListOf<Any>()

                                sectionData.filterItemList?.forEach { item ->
                                    tempList.add(
                                        PillData(
                                            id = item.id,
                                            sectionId = item.sectionId ?: section.config?.id,
                                            textData = item.textData,
                                            crossIcon = item.crossIcon,
                                            elevation = section.config?.elevation,
                                            clickAction = item.clickAction,
                                            key = item.key,
                                            isApplied = item.isApplied,
                                            isDisabled = item.isDisabled,
                                            colorConfig = FilterItemColorConfig(
                                                defaultBgColor = item.colorConfig?.defaultBgColor,
                                                selectedBgColor = item.colorConfig?.selectedBgColor,
                                                selectedBorder = item.colorConfig?.selectedBorder,
                                                defaultBorder = item.colorConfig?.defaultBorder
                                            ),
                                            comparisonHash = item.comparisonHash,
                                            cornerRadius = item.cornerRadius
                                        ).apply {
                                            // Each pill keeps its own base tracking data, taken
                                            // from the item's tracking list.
                                            extractAndSaveBaseTrackingData(
                                                BaseTrackingData.fromTrackingDataList(item.trackingDataList)
                                            )
                                        }
                                    )
                                }

                                // The wrapper is appended even when no pills were built. maxRows
                                // falls back to 3 when sectionCount is null. As with the grid
                                // card, reaching this branch requires a non-null config, so the !!
                                // holds.
                                list.add(
                                    FilterDataType6(
                                        id = section.config!!.id,
                                        items = tempList,
                                        bgColor = sectionData.bgColor ?: ColorData(
                                            type = "white",
                                            tint = "500"
                                        ),
                                        elevation = section.config?.elevation,
                                        maxRows = section.config?.sectionCount ?: 3
                                    ).apply {
                                        shouldRemoveStateListAnimator = true
                                    }
                                )

                            }
                        }
                    }
                }
            }

            // Uses let rather than ?.let, so addSectionFooter is called once for every section,
            // even one whose config is null, and receives the nullable config.
            section.config.let { sectionConfig: SectionConfig? ->
                FilterSectionUtils.addSectionFooter(sectionConfig, section.sectionData, list)
            }
        }
        // The order within each section is header, tab strip, tab items, layout items, footer.
        // Sections follow the input order.
        return list
    }

    /**
     * Used by the tab path in buildSections. It receives the items already chosen and ordered by
     * the selected tab's filterIds, null slots included.
     */
    fun buildType5Items(
        sectionConfig: SectionConfig?,
        sectionData: SectionData?,
        filterItemList: ArrayList<FilterObject.FilterItem?>?
    ): ArrayList<Any> {

        // A fresh list on every call. It stays empty whenever the guard below rejects the input.
        val list = arrayListOf<Any>()
        // The span config is built from the same layoutType and sectionCount as the layout
        // branches, with height defaulting to 1. The one created config is shared by every model
        // produced.
        val spanLayoutConfigData = SpanLayoutConfigData(
            type = sectionConfig?.layoutType,
            height = sectionConfig?.sectionCount ?: 1
        )

        val config = SpanLayoutConfig.create(spanLayoutConfigData)

        // Models are produced only when the list is non-empty and filterType is exactly
        // "filter_type_5"; otherwise the result is empty, so a tab section of type 3 gets no tab
        // items. Unlike the layout builders, this sets no sectionId, visibleCards or grid flags. A
        // null entry still yields a model whose item-derived fields are all null.
        filterItemList?.let { itemList ->
            itemList.takeIf { !ObjectUtils.isEmpty(it) && sectionConfig?.filterType == "filter_type_5" }
                ?.forEachIndexed { _, item ->
                    list.add(
                        FilterDataType5(
                            id = item?.id,
                            image = item?.image,
                            textData = item?.textData,
                            subtitleData = item?.subtitleData,
                            crossIcon = item?.crossIcon,
                            elevation = sectionConfig?.elevation,
                            clickAction = item?.clickAction,
                            key = item?.key,
                            isApplied = item?.isApplied,
                            isDisabled = item?.isDisabled,
                            colorConfig = FilterItemColorConfig(
                                defaultBgColor = item?.colorConfig?.defaultBgColor,
                                selectedBgColor = item?.colorConfig?.selectedBgColor,
                                selectedBorder = item?.colorConfig?.selectedBorder,
                                defaultBorder = item?.colorConfig?.defaultBorder
                            ),
                            comparisonHash = item?.comparisonHash,
                            bgColor = sectionData?.bgColor ?: ColorData(
                                type = "white",
                                tint = "500"
                            ),
                            cornerRadius = item?.cornerRadius,
                            layoutConfigData = config
                        ).apply {
                            // Matches the per-item settings of the type 5 builders in
                            // buildSections.
                            shouldRemoveStateListAnimator = true
                            // For a null entry, a null tracking list is passed to
                            // fromTrackingDataList.
                            extractAndSaveBaseTrackingData(BaseTrackingData.fromTrackingDataList(item?.trackingDataList))
                        }
                    )
                }
        }
        // buildSections passes this result straight to FilterSectionUtils.addItemsSection, so an
        // empty result still reaches that call.
        return list
    }
}
