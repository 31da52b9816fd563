package com.zomato.ui.lib.data.action

/** A blocker the menu shows before ordering. */
class BlockerItemData
