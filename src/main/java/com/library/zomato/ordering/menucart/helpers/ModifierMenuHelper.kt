package com.library.zomato.ordering.menucart.helpers

import com.library.zomato.ordering.data.ModifierItemConfigData
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuItem

/** The display settings of the customisation groups' options, as the menu gave them. */
class ModifierMenuHelper {
    /** Per group id, each option's settings by the option's item id. */
    val groupItemsConfigs = HashMap<String, HashMap<String, ModifierItemConfigData>>()

    /** The settings of [menuGroup]'s options, which [menuItem] belongs to; none when not given. */
    fun getGroupItemsConfig(menuGroup: ZMenuGroup, menuItem: ZMenuItem): HashMap<String, ModifierItemConfigData>? =
        groupItemsConfigs[menuGroup.id]
}
