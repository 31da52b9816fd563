package com.application.zomato.subscription.view

import androidx.fragment.app.Fragment

/** The subscription page. */
class SubscriptionFragment : Fragment() {
    companion object
}
