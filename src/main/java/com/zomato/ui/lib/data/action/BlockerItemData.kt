package com.zomato.ui.lib.data.action

import java.io.Serializable

/** A blocker that a page's answer asks the screen to show before it can be used. */
class BlockerItemData : Serializable
