/*
 * Raises the app bar to the fragment's appBarElevation when the flag is true and flattens it to
 * zero for false or null.
 */
package com.library.zomato.ordering.searchv14

class ColorLdAppBarObserver(val fragment: SearchV14Fragment) : (Boolean?) -> Unit {
    override fun invoke(isElevated: Boolean?) {
        with(fragment) {
            if (isElevated == true) {
                appBarLayout?.elevation = appBarElevation
            } else {
                appBarLayout?.elevation = 0f
            }
        }
    }
}
