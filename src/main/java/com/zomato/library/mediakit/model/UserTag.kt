package com.zomato.library.mediakit.model

import java.io.Serializable

/**
 * A user that can be tagged in a post.
 */
class UserTag : Serializable
