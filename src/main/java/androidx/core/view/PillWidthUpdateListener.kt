package androidx.core.view

import android.animation.ValueAnimator
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingSnippet

/** Animation steps of a view, picked by [kind]: kind 2 widens the assisted-buying pill's saving to each value. */
class PillWidthUpdateListener(val target: Any?, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layout = (target as AssistedBuyingSnippet).discountLayout ?: return
        val params = layout.layoutParams ?: return
        params.width = animation.animatedValue as Int
        layout.layoutParams = params
    }
}
