package com.zomato.crystal.data

/** The stages of an order, in the order it passes them. */
enum class OrderStatus { CREATED, PREPARING, ON_THE_WAY, DELIVERED }
