/*
 * Holds one java.util.Random instance shared across the process.
 */
package com.library.zomato.ordering.menucart.repo

import java.util.Random

object RandomProvider {
    val random = Random()
}
