package com.library.zomato.ordering.menucart.repo

/**
 * A filter that a master API response is checked against.
 */
class CartFilter
