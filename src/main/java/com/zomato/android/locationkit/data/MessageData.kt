package com.zomato.android.locationkit.data

import java.io.Serializable

/**
 * A message a location screen shows, such as an error or an empty state.
 */
class MessageData : Serializable
