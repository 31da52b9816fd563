package com.library.zomato.ordering.home.bounceback

/**
 * What the bounce backs of a page added: for each anchor snippet's id, the ids of the snippets
 * put after it.
 */
class BounceBackData {
    val bounceBackRailMap = HashMap<String, ArrayList<String?>>()
}
