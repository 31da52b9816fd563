package com.library.zomato.ordering.crystal.data

import java.io.Serializable

/** A refund of an order as the order tracking page lists it. */
class CrystalRefundData(val title: String? = null) : Serializable
