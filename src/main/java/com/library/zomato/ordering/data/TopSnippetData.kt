/*
 * A top snippet's onboarding limits and its content for each state.
 */
package com.library.zomato.ordering.data

import java.io.Serializable

data class TopSnippetData(
    val onboardingStateConfig: OnboardingStateConfig? = null,
    val states: List<TopSnippetStateData>? = null
) : Serializable
