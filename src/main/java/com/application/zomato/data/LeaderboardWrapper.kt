package com.application.zomato.data

import java.io.Serializable

/**
 * The foodie leaderboard.
 */
class LeaderboardWrapper : Serializable
