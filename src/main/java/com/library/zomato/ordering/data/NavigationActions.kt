package com.library.zomato.ordering.data

import java.io.Serializable

/** The navigation actions that the master API's answer carries for its page. */
class NavigationActions : Serializable
