package com.library.zomato.ordering.data

/** A tab of a menu. */
class ZMenuTab
