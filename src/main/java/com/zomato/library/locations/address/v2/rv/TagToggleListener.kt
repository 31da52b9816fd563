package com.zomato.library.locations.address.v2.rv

import com.zomato.android.zcommons.legacyViews.ZUKToggleButton

/**
 * Hands a tap on a tag's toggle to the tag list's interaction, with the tag and its new state.
 */
class TagToggleListener(private val holder: LocationTagItemVH) : ZUKToggleButton.ToggleButtonClickListener {
    override fun onToggleButtonClicked(isChecked: Boolean) {
        val tag = holder.tagData?.addressTag ?: return
        holder.tagsInteraction?.selectTag(tag, isChecked)
    }
}
