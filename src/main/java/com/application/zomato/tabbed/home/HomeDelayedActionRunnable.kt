/*
 * A Runnable meant to be posted and run later. Its untyped target, payload and callback are cast
 * according to actionType, so wrong arguments for a type throw ClassCastException when it runs.
 * Type 0 shows a picture-in-picture view: it clears the observer's hidden flag, then starts a 500
 * ms slide and a fade together, and their listeners report back to the same observer. Every other
 * type sets a progress loader flag on one adapter item, but only while the hosting activity is
 * neither finishing nor destroyed.
 */
package com.application.zomato.tabbed.home

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.SwitchingAnimatorUpdateListener
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.ProgressLoaderData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2Type3Snippet
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoInteractionListener
import kotlin.jvm.internal.Ref

class HomeDelayedActionRunnable(
    val target : VideoInteractionListener,
    val payload : Any,
    val callback : Any,
    val showLoader : Boolean,
    val actionType: Int
) : Runnable {

    override fun run() {
        when(actionType){

            0  -> {
                // For type 0, target must be a HomePipLifecycleObserver, payload a View and
                // callback a () -> Unit.
                val observer = target as HomePipLifecycleObserver
                observer.isPipHidden = false
                val view = payload as View
                // Alpha is set to 0 before the view becomes visible, so it never shows at full
                // opacity before the fade begins.
                view.alpha = 0f
                view.visibility = View.VISIBLE
                // Slide in from the measured width, falling back to the layout width
                val width = view.width.takeIf { it > 0 } ?: view.layoutParams.width.takeIf { it > 0 } ?: 0
                // The int animates from minus the width to the page side spacing. For example, a
                // width of 300 gives -300 up to that spacing. When neither width is positive, it
                // starts at 0.
                val slideAnimator = ValueAnimator.ofInt(-width, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side))
                val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
                slideAnimator.duration = 500L
                alphaAnimator.duration = 500L
                slideAnimator.addUpdateListener(HomePipSlideUpdateListener(observer))
                alphaAnimator.addUpdateListener(SwitchingAnimatorUpdateListener(observer, 1))
                @Suppress("UNCHECKED_CAST")
                alphaAnimator.addListener(HomePipShowAnimatorListener(callback as () -> Unit, showLoader, observer))
                // Both animators are started one after the other with equal durations, so they run
                // side by side.
                slideAnimator.start()
                alphaAnimator.start()
            }

            else  -> {
                (target as BaseCommonsSnippetInteraction).activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                    val snippetPosition = payload as Ref.IntRef
                    // Payload is an IntRef whose element is read only now, when the runnable runs,
                    // not when it was posted.
                    val uniAdapter = callback as UniversalAdapter
                    // A position of -1 or less, or at or past the data count, skips the update, so
                    // updateItemAt always gets a valid index.
                    if (snippetPosition.element > -1 && snippetPosition.element < uniAdapter.getDataCount()) {
                        val itemData = ListUtils2.getSafely(snippetPosition.element, uniAdapter.dataList)
                        // Only V2Type3Snippet items get the flag set directly. All other items
                        // only receive the update below.
                        if(itemData is V2Type3Snippet)
                            (itemData as? V2Type3Snippet)?.showProgressLoader = showLoader
                        uniAdapter.updateItemAt(
                            snippetPosition.element,
                            ProgressLoaderData(
                                showLoader = showLoader
                            )
                        )
                    }
                }
            }


        }

    }
}
