/*
 * Shows one address tag as a toggle button and keeps it in sync with the tag's selection and
 * enabled LiveData. setData unhooks the observers from any previously bound item, binds the tag's
 * text and icon, then observes the new item's LiveData through lifeCycleOwner. The two observers
 * share tagData and both repaint through updateColor, so whichever fires last sets the colour from
 * the current selection and enabled values. lifeCycleOwner must be set before setData for any
 * observing to happen.
 */
package com.zomato.library.locations.address.v2.rv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.zomato.android.zcommons.legacyViews.ZUKToggleButton
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagWithSelection
import com.zomato.library.locations.address.v2.viewmodels.AddressTagsInteraction
import com.zomato.lifecycle.LifecycleUtils
import com.zomato.ui.atomiclib.utils.formatText
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class LocationTagItemVH @JvmOverloads constructor(
    ctx: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STATE,
    var tagsInteraction: AddressTagsInteraction? = null,
    var lifeCycleOwner: LifecycleOwner? = null
) : FrameLayout(ctx, attr, defStyleAttr), DataBindable<AddressTagWithSelection> {
    var tagData: AddressTagWithSelection? = null
    /**
     * Inflates the layout into this FrameLayout and keeps its toggle. This runs before the init
     * block, so the listener below has a view to attach to.
     */
    val toggleButton: ZUKToggleButton =
        View.inflate(ctx, R.layout.layout_location_tag_item, this).findViewById(R.id.toggle_button)
    
    init {
        // Registered once at construction. Rebinding with setData does not replace it.
        toggleButton.setToggleButtonClickListener(TagToggleListener(this))
    }


    override fun setData(data: AddressTagWithSelection?) {
        // A null item is ignored, and the previous binding and its observers stay in place.
        data ?: return
        // Removes the observers from the old item's LiveData first, so a reused view does not
        // react to changes on an item it no longer shows.
        tagData?.selectedAddressTag?.removeObserver(selectedTagObserver)
        tagData?.enabled?.removeObserver(enabledObserver)
        tagData = data
        toggleButton.setText(data.addressTag?.title?.formatText())
        toggleButton.setSelectedText(data.addressTag?.title?.formatText())
        toggleButton.setTextViewPrefixIconData(data.addressTag?.prefixIconTitle)
        // With no lifeCycleOwner, nothing is observed. Toggle state and colour then stay as they
        // were.
        lifeCycleOwner?.run {
            tagData?.selectedAddressTag?.let { LifecycleUtils.observe(it, this, selectedTagObserver) }
            // When the item has no enabled LiveData, the toggle is given the grey gradient instead
            // of observed colours.
            tagData?.enabled?.let { LifecycleUtils.observe(it, this, enabledObserver) } ?: run {
                toggleButton.setGradientColor(R.color.sushi_grey_400)
            }
        }
    }

    /**
     * A null pair or a null second value counts as unselected. For example, (tag, true) with
     * enabled still null gives setToggleValue(true) and then updateColor(false, true). The colour
     * is only updated when the item has an addressTag.
     */
    private val selectedTagObserver =
        Observer<Pair<AddressTag?, Boolean?>?> { value ->
            val isSelected = value?.second ?: false
            toggleButton.setToggleValue(isSelected)
            val enabled = tagData?.enabled?.value ?: false
            tagData?.addressTag?.let {
                toggleButton.updateColor(enabled, isSelected)
            }
        }

    /**
     * Repaints only when a selection value is known. If selectedAddressTag has no value or its
     * second is null, an enabled change does nothing here.
     */
    private val enabledObserver =
        Observer<Boolean?> { value ->
            val enabled = value ?: false
            tagData?.selectedAddressTag?.value?.second?.let {
                val isSelected = it
                toggleButton.updateColor(enabled, isSelected)
            }
        }

    companion object {
        /**
         * 0 as defStyleAttr means no default style attribute is applied.
         */
        const val DEFAULT_STATE = 0
    }
}
