package com.library.zomato.ordering.data

/** How a similar restaurant's menu is shown. */
class ShowSimilarResMenuConfig
