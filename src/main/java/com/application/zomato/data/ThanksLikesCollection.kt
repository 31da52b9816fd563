package com.application.zomato.data

import java.io.Serializable

/**
 * The thanks and likes the user received.
 */
class ThanksLikesCollection : Serializable
