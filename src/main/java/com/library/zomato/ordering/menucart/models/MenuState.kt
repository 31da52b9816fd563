package com.library.zomato.ordering.menucart.models

/** The menu as a customisation sheet sees it: its settings. */
class MenuState(val config: MenuConfig = MenuConfig())
