package com.zomato.gamification.handcricket.teamselection

import com.google.gson.annotations.SerializedName

/** The backend's answer to a submitted hand cricket team: the team it saved. */
data class TeamSubmissionResponse(@SerializedName("team_id") val teamId: String? = null)
