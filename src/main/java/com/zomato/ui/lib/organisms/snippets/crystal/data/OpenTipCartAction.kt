package com.zomato.ui.lib.organisms.snippets.crystal.data

/**
 * The click action that opens the rider's tip cart; [defaultTipFlag] says whether a default tip is picked.
 */
class OpenTipCartAction(val defaultTipFlag: Boolean? = null) : java.io.Serializable
