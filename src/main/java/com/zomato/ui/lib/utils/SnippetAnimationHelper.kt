package com.zomato.ui.lib.utils

/** The snippet pop-in animator, under the name the crystal runnables give it. */
typealias SnippetAnimationHelper = SnippetAnimator
