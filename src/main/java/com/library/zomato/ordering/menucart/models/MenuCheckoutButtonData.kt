package com.library.zomato.ordering.menucart.models

/** What the menu's checkout button shows. */
class MenuCheckoutButtonData
