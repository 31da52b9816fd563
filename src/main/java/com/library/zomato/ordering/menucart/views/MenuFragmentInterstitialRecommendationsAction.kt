package com.library.zomato.ordering.menucart.views

/**
 * Works as a no-argument () -> Unit callback that acts on the given fragment.
 */
internal class MenuFragmentInterstitialRecommendationsAction(
    private val fragment: MenuFragment
) : () -> Unit {

    override fun invoke() {
        // Passes false for both arguments to the communicator's recommendations visibility setter.
        fragment.communicator.setRecommendationsVisible(false, false)
    }
}
