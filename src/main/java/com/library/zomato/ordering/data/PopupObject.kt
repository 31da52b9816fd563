package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * A popup the backend attaches to a cart row, opened instead of the row's own action.
 */
class PopupObject : Serializable
