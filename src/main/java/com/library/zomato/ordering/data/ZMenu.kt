package com.library.zomato.ordering.data

/** A restaurant's menu, as the shared menu and cart model holds it. */
class ZMenu
