/*
 * Plays the duplicate-item animation at most once per cart item id. It tracks this with a per-item
 * flag map held on the view model.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.atomiclib.animation.DuplicateViewAnimatorData
import com.zomato.ui.atomiclib.animation.DuplicateViewAnimatorImpl
import kotlin.jvm.internal.Lambda

class DuplicateAnimationObserver(private val fragment: CartFragment) :
    Lambda<Unit>(1), Function1<Pair<String?, DuplicateViewAnimatorData?>, Unit> {
    override fun invoke(data: Pair<String?, DuplicateViewAnimatorData?>) {
        data.second?.let { duplicateViewAnimatorData ->
            data.first.let { cartItemId ->
                if (duplicateViewAnimatorData.shouldShowAnimation == true &&
                    fragment.viewModel?.shouldShowDuplicateAnimationMap?.get(cartItemId) != false
                ) {
                    DuplicateViewAnimatorImpl.startAnimation(duplicateViewAnimatorData)
                    cartItemId?.let { itemId ->
                        fragment.viewModel?.shouldShowDuplicateAnimationMap?.put(itemId, false)
                    }
                }
            }
        }
    }
}
