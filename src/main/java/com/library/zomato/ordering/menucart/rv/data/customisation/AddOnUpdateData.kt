package com.library.zomato.ordering.menucart.rv.data.customisation

import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuItem

/** An add-on of [menuGroup] that was added to ([isAdded]) or taken off a dish. */
class AddOnUpdateData(val menuItem: ZMenuItem, val menuGroup: ZMenuGroup, val isAdded: Boolean)
