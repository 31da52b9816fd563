package com.zomato.android.zcommons.baseinterface

import androidx.fragment.app.Fragment

/**
 * The base of the commons kit's fragments.
 */
open class BaseCommonsKitFragment : Fragment()
