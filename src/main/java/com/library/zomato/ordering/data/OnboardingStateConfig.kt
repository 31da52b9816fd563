package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * How often the onboarding state shows: [onboardingStatecount] times per [onboardingStateVersion].
 */
data class OnboardingStateConfig(
    val onboardingStateVersion: String? = null,
    val onboardingStatecount: Int? = null
) : Serializable
