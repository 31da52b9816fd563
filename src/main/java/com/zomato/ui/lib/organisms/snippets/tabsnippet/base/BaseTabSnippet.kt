package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A tab strip's data: the title of each tab, the strip's [tabId] and its [tabConfig]. */
open class BaseTabSnippet(val items: List<TextData>? = null) : Serializable, UniversalRvData {
    var tabId: String? = null
    var tabConfig: TabConfig? = null

    /** Whether picking a tab reloads the list below the strip. */
    class TabConfig(val reloadDataBelowTabRail: Boolean? = null) : Serializable
}
