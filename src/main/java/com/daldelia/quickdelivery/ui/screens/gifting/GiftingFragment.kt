package com.daldelia.quickdelivery.ui.screens.gifting

/** The quick-delivery gifting page is the ordering kit's gifting fragment. */
typealias GiftingFragment = com.library.zomato.ordering.gifting.GiftingFragment
