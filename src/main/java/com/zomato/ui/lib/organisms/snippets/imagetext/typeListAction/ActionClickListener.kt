/*
 * Sends a click on one of many snippet views to the action that snippet defines, chosen by an
 * integer kind fixed when the listener is built. Each listener object holds a target and a kind.
 * onClick casts the target to the snippet class that kind stands for, then reads that snippet's
 * data and listener. Most branches pass part of the data to the snippet's listener; some also
 * record a tracking event, and a few change view or data state instead. The target and kind must
 * agree, since each branch does an unchecked cast.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction

import android.view.View
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagType5ClickRunnable
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2Type20Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2Type7Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.ZV2ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ZV2ImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2Type16Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2Type23Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2Type32Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2Type33Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2Type52Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2Type56Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2Type57Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.ZV2ImageTextSnippetType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2Type63Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.V2Type65Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ZV2ImageTextSnippetType76
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.ZV2ImageTextSnippetType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.ZV3ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ZV3ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3Type26Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.V3Type29Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.V3Type53Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.V3Type1Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3Type21Snippet
import com.zomato.ui.lib.utils.ImageScaleMapper
import io.valnetra.c_2

/**
 * Click listener shared by several snippet views; [kind] tells which snippet [target] is.
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * Each kind from 0 to 28 maps to one snippet class, and every other value falls to the last
     * branch; a target of the wrong class throws ClassCastException at the cast. The clicked view
     * `it` is used only by kind 0, for the ripple. Because every call goes through safe calls, a
     * null listener or null data makes most branches do nothing.
     */
    override fun onClick(it: View?) {
        when (kind) {
            0 -> {
                val v = target as ZHorizontalListActionView
                // The runnable is posted on the view's queue to run 200 ms later, so the ripple
                // change below takes effect first, within this same click.
                v.postDelayed(TagType5ClickRunnable(v, 2), 200L)
                // The ripple is added only when shouldAddRippleEffect is exactly true; a null
                // listData or a null flag removes it.
                if (v.listData?.shouldAddRippleEffect == true) {
                    ImageScaleMapper.addRipple(it)
                } else {
                    ImageScaleMapper.removeRipple(it)
                }
            }
            1 -> {
                val v = target as V2Type20Snippet
                v.listener?.onZV2ImageTextSnippetType20Clicked(v, v.data)
            }
            2 -> {
                val v = target as V2Type7Snippet
                v.listener?.onImageTextType7V2Click(v.data)
            }
            3 -> {
                val v = target as ZV2ImageTextSnippetType10
                v.listener?.onV2ImageTextSnippetType10TopButtonClicked(v.data)
            }
            4 -> {
                val v = target as ZV2ImageTextSnippetType13

                // Both arguments may be null when data is null, and the listener receives them as
                // they are.
                v.listener?.onV2Type13RightButtonClicked(
                    v.data?.rightButton,
                    v.data?.id
                )
            }
            5 -> {
                val v = target as ZV2ImageTextSnippetType14
                // The tag's click action wins; the button's is used only when tagData or its
                // clickAction is null.
                v.listener?.handleImageTextType14V2Clickaction(
                    v.data?.tagData?.clickAction
                        ?: v.data?.button?.clickAction
                )
            }
            6 -> {
                val v = target as V2Type16Snippet
                v.listener?.handleV2ImageTextSnippetType16Tap(v.data)
            }
            7 -> {
                val v = target as V2Type23Snippet
                // An expandable image toggles in place and skips both the listener and tracking;
                // only a non-expandable one counts as a click.
                if (v.data?.imageData?.shouldExpand == true) {
                    // A null isExpanded counts as collapsed, so the first tap expands: null →
                    // false → negated to true → expand(false).
                    val isExpanded = !(v.data?.imageData?.isExpanded ?: false)
                    v.data?.imageData?.isExpanded = isExpanded
                    if (isExpanded) {
                        v.expand(false)
                    } else {
                        v.collapse(false)
                    }
                } else {
                    // Here tracking runs before the listener, and only when c_2.g is non-null.
                    c_2.g?.also { providers ->
                        AtomicTrackingProvider.TrackingHelper.track(
                            providers.trackingProvider(),
                            v.data
                        )
                    }
                    v.listener?.onV2ImageTextSnippetType23Clicked(v.data, false)
                }
            }
            8 -> {
                val v = target as V2Type32Snippet
                // The listener is not called at all when data is null, unlike most other kinds,
                // which pass a nullable value through.
                v.data?.let {
                    v.listener?.onImageTextSnippetDataType32Clicked(it)
                }
            }
            9 -> {
                val v = target as V2Type33Snippet
                v.data?.let {
                    v.listener?.onImageTextSnippetDataType33Clicked(it)
                }
            }
            10 -> {
                val v = target as ZV2ImageTextSnippetType40
                v.listener?.onZV2ImageTextSnippetType40Clicked(v, v.position)
            }
            11 -> {
                val v = target as ZV2ImageTextSnippetType44
                // The repeat count is reset from the data before the listener runs; with no data
                // or no max count it becomes -1.
                v.animationRepeatCount = v.data?.imageAnimationMaxRepeatCount ?: -1
                v.listener?.v2ImageTextSnippetType44SnippetClick(v.data)
            }
            12 -> {
                val v = target as V2Type52Snippet
                // Hands off to the snippet's own click handling rather than to a listener.
                v.callOnClick()
            }
            13 -> {
                val v = target as V2Type56Snippet
                v.listener?.v2ImageTextSnippetType56SnippetClick(v.data)
            }
            14 -> {
                val v = target as V2Type57Snippet
                // Both flags are cleared first so auto-scroll does not move the page again after
                // the manual step.
                v.data?.enableScrolling = false
                v.data?.carouselData?.shouldAutoScroll = false
                // Steps back one page: a currentSelectedPage of 3 gives setCurrentItem(2); with
                // null data the position is 0 and -1 is passed.
                val position = v.data?.currentSelectedPage ?: 0
                v.binding?.carouselView?.viewPager?.setCurrentItem(position - 1)
            }
            15 -> {
                val v = target as ZV2ImageTextSnippetType58
                // Tracking uses AtomicLibInit.provider's tracking provider, not c_2.g, and runs
                // before the listener with the same buttonData.
                AtomicLibInit.provider?.trackingProvider()?.let {
                    AtomicTrackingProvider.TrackingHelper.track(
                        it,
                        v.data?.bottomContainer?.buttonData
                    )
                }
                v.listener?.v2ImageTextSnippetType58ButtonClick(
                    v.data?.bottomContainer?.buttonData
                )
            }
            16 -> {
                val v = target as V2Type63Snippet
                v.listener?.onV2ImageTextSnippetType63Clicked(v.data)
                // Unlike kind 7, the listener is notified first and tracking follows.
                c_2.g?.also { providers ->
                    AtomicTrackingProvider.TrackingHelper.track(
                        providers.trackingProvider(),
                        v.data
                    )
                }
            }
            17 -> {
                val v = target as V2Type65Snippet
                // Only the top container button's click action is passed; the second argument is
                // always null from this path.
                v.listener?.onV2ImageTextSnippetType65ButtonClicked(
                    v.data?.topContainer?.button?.clickAction,
                    null
                )
            }
            18 -> {
                val v = target as ZV2ImageTextSnippetType72
                v.listener?.onV2Type72RightIconClicked(v.data?.rightIcon?.clickAction)
            }
            19 -> {
                val v = target as ZV2ImageTextSnippetType76
                v.listener?.onV2ImageTextSnippetType76ButtonClicked(v.data)

                // The listener has already fired; tracking follows only when rightButton exists
                // and disableClickTracking() returns false.
                v.data?.rightButton?.takeIf { b -> !b.disableClickTracking() }?.let { button ->
                    c_2.g?.also { providers ->
                        AtomicTrackingProvider.TrackingHelper.track(
                            providers.trackingProvider(),
                            v.data?.rightButton
                        )
                    }
                }
            }
            20 -> {
                val v = target as ZV2ImageTextSnippetType82
                v.listener?.onV2ImageTextSnippetType82Click(v.data)
            }
            21 -> {
                val v = target as ZV3ImageTextSnippetType10
                v.listener?.onZV3ImageTextSnippetType10Clicked(
                    v.data?.rightContainerData?.button()?.clickAction
                )
            }
            22 -> {
                val v = target as ZV3ImageTextSnippetType13
                // The action comes from the button view's current data, not from the snippet's
                // data object.
                v.listener?.onZV3ImageTextSnippetType13ButtonClick(v.button?.currentData?.clickAction)
            }
            23 -> {
                val v = target as V3Type26Snippet
                // Tracks the overlay container before the listener receives its click action.
                AtomicLibInit.provider?.also { provider ->
                    AtomicTrackingProvider.TrackingHelper.track(
                        provider.trackingProvider(),
                        v.data?.overlayContainer
                    )
                }
                v.listener?.onV3ImageTextType26AddIconClick(v.data?.overlayContainer?.clickAction)
            }
            24 -> {
                val v = target as V3Type29Snippet
                val button = v.data?.bottomContainer?.button
                // The snippet handles the button's action itself before the listener is told; both
                // receive null when there is no button.
                v.handleAction(button?.clickAction)
                v.listener?.onV3ImageTextSnippetType29BottomButtonClicked(button)
            }
            25 -> {
                val v = target as V3Type53Snippet
                v.listener?.onZV3ImageTextSnippetType53Clicked(v.data)
            }
            26 -> {
                // All handling for this kind takes place inside the snippet class's handleClick.
                ZV3ImageTextSnippetType57.handleClick(target as ZV3ImageTextSnippetType57)
            }
            // The cast is this branch's only effect, so a target of another class still throws
            // here.
            27 -> {
                // This snippet has no click action
                target as V3Type1Snippet
            }
            28 -> {
                val v = target as V3ImageTextSnippetType16
                v.listener?.onV3ImageTextSnippetType16ButtonClick(v.data)
            }
            else -> {
                // Any kind outside 0–28, negative ones included, lands here, so such a listener
                // must wrap a V3Type21Snippet.
                val v = target as V3Type21Snippet
                c_2.g?.also { providers ->
                    AtomicTrackingProvider.TrackingHelper.track(
                        providers.trackingProvider(),
                        v.data
                    )
                }
                // The false argument is passed as a constant, as in kind 7.
                v.listener?.onV3ImageTextSnippetType21Clicked(v.data, false)
            }
        }
    }
}
