package com.library.zomato.ordering.data

/** What the menu page tells about the restaurant whose menu it is. */
class ZMenuInfo
