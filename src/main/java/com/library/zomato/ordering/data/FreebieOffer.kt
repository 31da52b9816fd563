package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * The offer of a free dish: a cart keeps such a dish even without a quantity.
 */
class FreebieOffer : Serializable
