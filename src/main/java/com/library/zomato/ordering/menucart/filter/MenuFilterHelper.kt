package com.library.zomato.ordering.menucart.filter

/** Keeps the menu's filters. */
class MenuFilterHelper
