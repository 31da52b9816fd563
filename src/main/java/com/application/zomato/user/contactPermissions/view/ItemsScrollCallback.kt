package com.application.zomato.user.contactPermissions.view

import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfiguration

/** The contact permissions tab's row spacing: the page's side margins and a base gap under each row. */
class ItemsScrollCallback(private val fragment: ContactPermissionsTabFragment) : SpacingConfiguration {
    override fun getSideSpacing(position: Int): Int = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)

    override fun getBottomSpacing(position: Int): Int = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
}
