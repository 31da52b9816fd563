package com.application.zomato.user.contactPermissions.view

import com.application.zomato.R
import com.zomato.ui.lib.organisms.snippets.helper.HelperItemDecoration

/** Keeps the contact permissions tab's first row a base gap below the top; the others follow the row spacing. */
class ItemsDecorationCallback(private val fragment: ContactPermissionsTabFragment) : HelperItemDecoration.Callback {
    override fun getTopSpacing(position: Int): Int =
        if (position == 0) fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) else 0
}
