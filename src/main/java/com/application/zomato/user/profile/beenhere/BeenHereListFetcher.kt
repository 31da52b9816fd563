package com.application.zomato.user.profile.beenhere

import com.application.zomato.tabbed.ui.listfetchers.positionallistfetcher.PositionalListFetcher

/** Fetches the places the user [userId] has been to. */
class BeenHereListFetcher(val userId: Int) : PositionalListFetcher("users/$userId/been_here")
