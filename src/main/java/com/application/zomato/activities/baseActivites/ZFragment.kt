package com.application.zomato.activities.baseActivites

import androidx.fragment.app.Fragment

/**
 * The base of the app's fragments.
 */
open class ZFragment : Fragment()
