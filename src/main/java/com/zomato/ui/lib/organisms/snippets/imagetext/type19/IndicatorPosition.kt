package com.zomato.ui.lib.organisms.snippets.imagetext.type19

/** Where a carousel's page indicator sits: over the images or under them. */
enum class IndicatorPosition { inside, outside }
