package com.library.zomato.ordering.menucart.helpers

/** The menu's helper that a cart update source hands to its listeners. */
class MenuHelper
