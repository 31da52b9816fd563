package com.zomato.zdatakit.userModals

import java.io.Serializable

/** A user as lists and headers show one. */
class UserCompact : Serializable
