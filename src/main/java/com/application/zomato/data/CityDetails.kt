package com.application.zomato.data

import java.io.Serializable

/**
 * A city the user can pick.
 */
class CityDetails : Serializable
