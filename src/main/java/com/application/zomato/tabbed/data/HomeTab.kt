package com.application.zomato.tabbed.data

/** A tab of the home screen, known by its [id]. */
data class HomeTab(val id: String)
