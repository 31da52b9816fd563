package com.zomato.loginkit.helpers

/** A Facebook sign-in's outcome: the user's [id], the graph [graphResponse], the [token] and its [permissions] (JSON). */
data class FacebookAuthResult(val id: String, val graphResponse: String, val token: String, val permissions: String)
