package com.zomato.crystal.data

import com.zomato.commons.events.EventKey

/** The bus key of updates to the explorer timeline's states. */
object ExplorerTimelineStatesHolder : EventKey
