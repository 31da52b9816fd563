package com.zomato.ui.lib.organisms.snippets.crystal.data

/**
 * The click action that opens the rider's tip cart.
 */
class OpenTipCartAction
