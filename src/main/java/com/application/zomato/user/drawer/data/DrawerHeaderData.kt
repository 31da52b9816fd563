package com.application.zomato.user.drawer.data

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.TextTagItemData
import java.io.Serializable

/** The drawer's header card: the user's title, tag, icon and rating, a toggle and a container above. */
class DrawerHeaderData(
    val title: TextData? = null,
    val tag: TagData? = null,
    val clickAction: ActionItemData? = null,
    val icon: IconData? = null,
    val rating: RatingData? = null,
    val topContainer: TextTagItemData.BottomContainer? = null,
    val toggle: ToggleButtonData? = null
) : Serializable
