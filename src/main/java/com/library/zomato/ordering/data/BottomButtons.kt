package com.library.zomato.ordering.data

/** The buttons at the foot of the menu. */
class BottomButtons
