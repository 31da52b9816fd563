package com.application.zomato.tabbed.data

import java.io.Serializable

/** The home's bottom bar as the home data carries it. */
class BottomBarData : Serializable
