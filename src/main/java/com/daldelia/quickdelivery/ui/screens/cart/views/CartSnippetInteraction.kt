package com.daldelia.quickdelivery.ui.screens.cart.views

/** The cart screen that the cart's rows report their taps to. */
interface CartSnippetInteraction
