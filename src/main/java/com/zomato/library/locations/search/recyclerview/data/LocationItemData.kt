package com.zomato.library.locations.search.recyclerview.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.TypedRvData
import java.io.Serializable

/**
 * One row of the location search's list: its [type] picks the row's view, [title] and [subtitle]
 * are what it shows and [clickAction] what an action row does.
 */
class LocationItemData(
    val title: String? = null,
    val subtitle: String? = null,
    override val type: Int = 1,
    val clickAction: ActionItemData? = null
) : Serializable, UniversalRvData, TypedRvData
