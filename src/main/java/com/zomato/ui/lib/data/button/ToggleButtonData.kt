package com.zomato.ui.lib.data.button

/** A toggle button's states. */
class ToggleButtonData
