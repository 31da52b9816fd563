package com.zomato.crystal.data

import com.zomato.commons.events.EventKey

/** The bus key of actions for the crystal page's data. */
object CrystalDataSource : EventKey
