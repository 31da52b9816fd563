/*
 * Resolves the click action of a type-12 image-text snippet tapped in the drawer, using the
 * fragment's activity as context.
 */
package com.application.zomato.user.drawer

import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetType12

class DrawerSnippetClickListener(val fragment: DrawerFragment) :
    ImageTextSnippetType12.Interaction {
  override fun onSnippetClicked(data: ImageTextSnippetDataType12) {
    val clickAction = data.clickAction
    if (clickAction == null) {
      return
    }

    // When the fragment is not attached, activity is null and the click is dropped.
    fragment.activity?.let {
      ActionItemResolver.resolveAction(
          clickAction,
          context = it,
          flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
      )
    }
  }
}
