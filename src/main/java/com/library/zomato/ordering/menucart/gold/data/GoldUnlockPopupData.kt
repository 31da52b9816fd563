package com.library.zomato.ordering.menucart.gold.data

/** The popup that tells a gold benefit is unlocked. */
class GoldUnlockPopupData
