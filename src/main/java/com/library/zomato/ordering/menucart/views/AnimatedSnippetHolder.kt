package com.library.zomato.ordering.menucart.views

import android.view.View

/** A snippet's holder whose [animatedView] can be animated to draw the eye to it. */
interface AnimatedSnippetHolder {
    val animatedView: View
}
