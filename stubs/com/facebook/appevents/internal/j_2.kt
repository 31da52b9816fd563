package com.facebook.appevents.internal

/**
 * Stand-in for the Facebook SDK's short-named session logger (the served SDK has other names):
 * [d] logs the end of [session] on [activityName]; the ends logged are kept in [ended].
 */
object j_2 {
    val ended = ArrayList<Pair<String, i_2?>>()

    @JvmStatic
    fun d(activityName: String, session: i_2?, appId: String?) {
        ended.add(activityName to session)
    }
}
