package com.library.zomato.ordering.menucart.tracking

/** Tracks a menu session. */
class MenuTrackingHelper
