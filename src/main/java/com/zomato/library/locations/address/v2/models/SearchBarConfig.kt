package com.zomato.library.locations.address.v2.models

import java.io.Serializable

/**
 * How an address screen's search bar looks and acts.
 */
class SearchBarConfig : Serializable
