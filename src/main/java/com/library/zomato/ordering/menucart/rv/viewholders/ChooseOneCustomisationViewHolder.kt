/*
 * Renders one customisation group as a single-choice radio group of checkable strips, one strip
 * per menu item, and reports selections through ChooseOneListener. bind rebuilds every child from
 * scratch. It first scans the items for the cheapest price and for any usable image. It then
 * builds each strip's text, price, image and out-of-stock styling, adds an optional tag view ahead
 * of it, and finally hides collapsed items and wires either a checked-change listener or a
 * tap-to-notify path. hideCollapsedItems and refreshExpandState only toggle the visibility of
 * children that bind added, so bind must have run first with the same data, which is also kept for
 * notifySelection.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.data.ModifierItemConfigData
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.menucart.helpers.MenuCartUIHelper
import com.library.zomato.ordering.menucart.rv.data.customisation.ChooseOneCustomisationV2Data
import com.library.zomato.ordering.utils.ZUtil
import com.library.zomato.ordering.utils.ZUtilKT
import com.library.zomato.ordering.views.ZCheckableStripWithImageV2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.buttonSet.ButtonSetListener
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.molecules.ZCheckableStripRadioGroupV2
import com.zomato.ui.atomiclib.molecules.ZCheckableStripV2
import com.zomato.ui.atomiclib.utils.ViewUtils

class ChooseOneCustomisationViewHolder : RecyclerView.ViewHolder {
    val listener: ChooseOneListener?
    val radioGroup: ZCheckableStripRadioGroupV2
    /**
     * Set by bind and read by notifySelection; while it is null, notifySelection does nothing.
     */
    var customisationData: ChooseOneCustomisationV2Data? = null

    interface ChooseOneListener {
        fun onSelectionChanged(zMenuGroup: ZMenuGroup, index: Int, groupItemConfig: HashMap<String, ModifierItemConfigData>?)
        fun onResetSelection()
    }

    constructor(itemView: View, listener: ChooseOneListener?) : super(itemView) {
        this.listener = listener
        // Looked up once per holder, so the item layout must contain R.id.radio_group, since every
        // bind adds its strips to this group.
        radioGroup = itemView.findViewById(R.id.radio_group)
    }

    fun bind(
        chooseOneCustomisationData: ChooseOneCustomisationV2Data,
        buttonListener: ButtonSetListener?,
        stripListener: ZCheckableStripWithImageV2.StripListener?
    ) {
        customisationData = chooseOneCustomisationData
        // With the listener detached first, any check changes raised while old strips are removed
        // and selected states are restored reach no listener; the right listener is set again at
        // the end of bind.
        radioGroup.setOnCheckedChangeListener(null)
        val zMenuItems = chooseOneCustomisationData.zMenuGroup.items
        // The holder is reused across groups, so strips and tag views from the previous bind are
        // dropped before rebuilding.
        radioGroup.removeAllViews()
        // minPrice ends as the cheapest item price and is the base for delta pricing. Prices 50,
        // 80 and 120 give deltas 0, 30 and 70, shown as empty, 30 and 70, because formatPriceDelta
        // turns zero into an empty string.
        var minPrice = Double.MAX_VALUE
        var isAnyImagePresentInList = false

        zMenuItems.forEach { zMenuItem ->
            minPrice = Math.min(minPrice, zMenuItem.price)
            // The flag is set only for V3 groups that have a placeholder image and at least one
            // item with a non-empty image URL. It is passed to every strip's setItemImage, so each
            // strip knows whether any item in the list has an image.
            if (chooseOneCustomisationData.isGroupMenuItemTypeV3 == true && zMenuItem.imageUrl?.isNotEmpty() == true && chooseOneCustomisationData.placeHolderImageDataV3 != null) isAnyImagePresentInList = true
        }

        zMenuItems.forEachIndexed { index, zMenuItem ->
            val isOutOfStock = zMenuItem.itemState == "out_of_stock"
            // Gradient and visible tags come from the group's per-item config keyed by item id;
            // both are null when the map or the entry is missing.
            val gradientColorData: GradientColorData? =
                chooseOneCustomisationData.groupItemConfig?.get(zMenuItem.id)?.gradientColorData
            val visibleTags: List<TagData>? = chooseOneCustomisationData.groupItemConfig?.get(zMenuItem.id)?.visibleTags
            val isLastItem = index == zMenuItems.size - 1
            ZCheckableStripWithImageV2(
                itemView.context, null, 0, 0, 0,
                StripCheckListener(chooseOneCustomisationData, this, zMenuItem, stripListener)
            ).apply {
                setStripConfigurationData(
                    ZCheckableStripWithImageV2.ZCheckableStripWithImageV2Data(
                        gradientColorData,
                        visibleTags, LayoutConfigData(
                            paddingEnd = R.dimen.sushi_spacing_base,
                            paddingStart = R.dimen.sushi_spacing_mini,
                            marginEnd = R.dimen.sushi_spacing_mini,
                            marginStart = R.dimen.sushi_spacing_mini
                        ),
                        showAddButton = chooseOneCustomisationData.isGroupMenuItemTypeV3, isOutOfStock = isOutOfStock
                    ).apply {
                        allowImageZoom = chooseOneCustomisationData.allowImageZoom
                    }
                )
                ViewUtils.setDimenMargins(this, bottom = R.dimen.sushi_spacing_mini)

                // Out-of-stock items in V3 groups show the out-of-stock string in place of the
                // item's subtext.
                val subTitle = if (isOutOfStock && chooseOneCustomisationData.isGroupMenuItemTypeV3 == true) TextData(
                    ResourceUtils.getString(R.string.ordersdk_menu_out_of_stock)
                ) else TextData(zMenuItem.subText)
                // Out-of-stock items outside V3 (flag false or null) get no price text. Otherwise,
                // delta mode (enabled and group min above 0) shows the price minus minPrice, and
                // an item without a prefix shows its full price. An item with a prefix shows its
                // formatted prefix joined to the price by ZUtilKT.formatPrefixedPrice, and a null
                // result becomes an empty string.
                val priceText = if (isOutOfStock && chooseOneCustomisationData.isGroupMenuItemTypeV3 != true) null else TextData(
                    (if (chooseOneCustomisationData.enableDeltaPriceCustomisation && chooseOneCustomisationData.zMenuGroup.min > 0) formatPriceDelta(
                        zMenuItem.price - minPrice,
                        chooseOneCustomisationData
                    ) else if (zMenuItem.displayPriceEntities?.prefixText?.text.isNullOrEmpty()) formatPriceDelta(
                        zMenuItem.price,
                        chooseOneCustomisationData
                    ) else {
                        val price = formatPriceDelta(zMenuItem.price, chooseOneCustomisationData)
                        ZUtilKT.formatPrefixedPrice(ViewUtils.formatText(itemView.context,
                            zMenuItem.displayPriceEntities?.prefixText?.text ?: "")?.toString(), price)
                    }) ?: "")
                // Grayscale is applied only to out-of-stock items, and V3 groups also require
                // outOfStockConfig.shouldGreyscaleImage to be true.
                val imageFilter = if (chooseOneCustomisationData.isGroupMenuItemTypeV3 == true) ImageFilter(
                    "grayscale", null
                ).takeIf { isOutOfStock && chooseOneCustomisationData.outOfStockConfig?.shouldGreyscaleImage == true } else ImageFilter(
                    "grayscale",
                    null
                ).takeIf { isOutOfStock }
                // A null or blank image URL gives no image data at all, so the filter only takes
                // effect when an image exists.
                val itemImageData = zMenuItem.imageUrl.takeIf { !it.isNullOrBlank() }?.let {
                    ImageData(it, imageFilter = imageFilter).apply { imageDimensionInterface = androidx.appcompat.app.F(28) }
                }
                val dietaryTagImageData = zMenuItem.resultantDietaryTagUrl?.let { ImageData(it) }
                setItemImage(itemImageData, isAnyImagePresentInList, chooseOneCustomisationData.placeHolderImageDataV3)

                setBaseStripData(ZCheckableStripV2.ZCheckableStripV2Data(
                    TextData(zMenuItem.name),
                    subTitle,
                    dietaryTagImageData,
                    priceText,
                    if (isOutOfStock) if (chooseOneCustomisationData.isGroupMenuItemTypeV3 == false && chooseOneCustomisationData.outOfStockConfig != null) {
                        chooseOneCustomisationData.outOfStockConfig?.imageData
                    } else {
                        null
                    } else null,
                    zMenuItem.offerData?.offerTitle,
                    if (isOutOfStock && chooseOneCustomisationData.isGroupMenuItemTypeV3 == true) chooseOneCustomisationData.outOfStockConfig?.itemSubtitle else null,
                    if (isOutOfStock && chooseOneCustomisationData.isGroupMenuItemTypeV3 == true) chooseOneCustomisationData.outOfStockConfig?.inActiveColor else null
                ))
                setIconImageData(dietaryTagImageData)
                refreshViews()

                this.setEnableStatus(chooseOneCustomisationData.isEnabled)

                // Only the last strip can get rounded corners, and only when it has a gradient and
                // no items sit behind a collapse. With 5 items and collapseCount 3, 2 items are
                // hidden, so no radius is applied; with no collapse data the radius is applied.
                // The check ignores isExpanded.
                if (isLastItem) {
                    val lastItemGradient = chooseOneCustomisationData.groupItemConfig?.get(zMenuItem.id)?.gradientColorData
                    if (lastItemGradient != null) {
                        val zMenuGroup = chooseOneCustomisationData.zMenuGroup
                        var totalItems = zMenuGroup.items?.size ?: 0
                        val collapseCount = zMenuGroup.collapseData?.collapseCount ?: 0
                        totalItems -= collapseCount
                        if (!(zMenuGroup.collapseData != null && totalItems > 0)) { // If there are no hidden items
                            ViewUtils.applyCornerRadius(this, MenuCartUIHelper.stripCornerRadius)
                        }
                    }
                }

                this.setBaseStripCheckStatus(zMenuItem.getIsSelected())
                // The strip's check id is its item index, not its child position; the two differ
                // once tag views have been added.
                this.setBaseStripCheckId(index)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // A customisation tag is added to the group just before its strip, and the strip's
                // negative top margin pulls it up toward the tag. These extra children are why
                // hideCollapsedItems shifts its start index.
                val foodTag = zMenuItem.customisationTag
                if (foodTag != null) {
                    val view = MenuCartUIHelper.getCustomisationTagView(
                        foodTag,
                        LayoutInflater.from(itemView.context),
                        radioGroup,
                        chooseOneCustomisationData.reverseLayout,
                        zMenuItem.isVisible && chooseOneCustomisationData.isEnabled == true
                    )
                    params.topMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini_negative)
                    radioGroup.addView(view)
                }
                // A null isEnabled counts as enabled, both here and in the touch handling below.
                isClickable = chooseOneCustomisationData.isEnabled != false

                // For a disabled group, the strip consumes every touch event by returning true, so
                // it cannot be checked; a finished tap (ACTION_UP) reports the group through
                // notifySelection instead.
                if (chooseOneCustomisationData.isEnabled == false) {
                    this.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) notifySelection()
                        true
                    }
                } else {
                    this.setOnTouchListener(null)
                }

                radioGroup.addView(this, params)
            }
        }
        // Collapse runs only after every child exists, because it hides children by index counted
        // from the end.
        if (chooseOneCustomisationData.zMenuGroup.collapseData != null && !chooseOneCustomisationData.zMenuGroup.isExpanded) {
            hideCollapsedItems(chooseOneCustomisationData)
        }

        // A disabled group has no checked-change listener, so taps on the group itself also go to
        // notifySelection. An enabled group hands changes to RadioCheckedListener along with the
        // item list and the button listener.
        if (chooseOneCustomisationData.isEnabled == false) {
            radioGroup.setOnCheckedChangeListener(null)
            radioGroup.setOnClickListener { notifySelection() }
        } else {
            radioGroup.setOnCheckedChangeListener(RadioCheckedListener(zMenuItems, chooseOneCustomisationData, buttonListener))
        }
    }

    fun hideCollapsedItems(chooseOneCustomisationData: ChooseOneCustomisationV2Data) {
        // Nothing is hidden when the group has no children beyond collapseCount; for example, 3
        // children with collapseCount 3 leave 0 to hide.
        if (radioGroup.childCount - (chooseOneCustomisationData.zMenuGroup.collapseData?.collapseCount
                ?: 0) < 1
        ) {
            return
        }
        // Hides every child from the first view of item collapseCount (its tag view, if any) to
        // the end, counting backwards. Tag views of earlier items shift that child index forward.
        // With 5 untagged children and collapseCount 3, children 4 and 3 are hidden.
        val startPosition =
            radioGroup.childCount - 1
        val collapseCount = chooseOneCustomisationData.zMenuGroup.collapseData?.collapseCount ?: 0
        val hideFrom = collapseCount + (chooseOneCustomisationData.zMenuGroup.items?.take(collapseCount)
            ?.count { it.customisationTag != null } ?: 0)
        for (i in startPosition downTo hideFrom) {
            val view = radioGroup.getChildAt(i)
            view?.visibility = View.GONE
        }
    }

    /**
     * Expanding makes every child from index collapseCount - 1 to the last visible; for example, 5
     * children with collapseCount 3 shows children 2, 3 and 4. The guard skips this when there are
     * fewer than collapseCount + 1 children, and collapsing reuses hideCollapsedItems.
     */
    fun refreshExpandState(chooseOneCustomisationData: ChooseOneCustomisationV2Data) {
        if (chooseOneCustomisationData.zMenuGroup.isExpanded) {
            val startPosition = chooseOneCustomisationData.zMenuGroup.collapseData?.collapseCount ?: 0
            if (radioGroup.childCount - startPosition >= 1) {
                val totalChildrenInViewHolder = radioGroup.childCount
                for (i in startPosition - 1 until totalChildrenInViewHolder) {
                    val view = radioGroup.getChildAt(i)
                    view?.visibility = View.VISIBLE
                }
            }
        } else {
            hideCollapsedItems(chooseOneCustomisationData)
        }
    }

    /**
     * index and groupItemConfig are read from the bound data through the apply receiver. Nothing
     * happens before the first bind or when no listener was given.
     */
    fun notifySelection() {
        customisationData?.apply {
            listener?.onSelectionChanged(zMenuGroup, index, groupItemConfig)
        }
    }

    companion object {
        @JvmStatic
        fun formatPriceDelta(
            price: Double, customisationData: ChooseOneCustomisationV2Data
        ): String {
            // A zero price yields an empty string rather than a formatted zero, which is how the
            // cheapest item in delta mode shows no price. The last argument repeats bind's
            // delta-mode condition, and the !! throws if ZUtil.formatPrice returns null.
            return if (price != 0.0) ZUtil.formatPrice(
                price,
                customisationData.currency,
                customisationData.isCurrencySuffix,
                (customisationData.enableDeltaPriceCustomisation && customisationData.zMenuGroup.min > 0)
            )!! else ""
        }
    }
}
