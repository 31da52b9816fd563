package com.library.zomato.ordering.searchv14

/** Work the search page defers to its views' queues; [kind] 1 scrolls the results back to the top. */
class SearchV14Runnable(private val fragment: SearchV14Fragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> fragment.resultsView?.scrollToPosition(0)
        }
    }
}
