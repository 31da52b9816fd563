/*
 * Builds the awards page in code over one FrameLayout and feeds its arguments both to the view
 * model and straight to views. The stack, bottom first, is the bottom ZButton, a white overlay, a
 * scroll view holding the toolbar anchor, the toolbar overlay and the toolbar row, then the
 * navigation button and fab when their arguments exist. onViewCreated relies on onCreateView
 * having added the ZButton as child 0. onDestroyView clears every view field, so the fragment
 * holds no view once its layout is gone.
 */
package com.library.zomato.ordering.zomatoAwards

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.camera2.internal.H
import androidx.core.widget.NestedScrollView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeTouchListener
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.library.zomato.ordering.zomatoAwards.data.NavigationData
import com.library.zomato.ordering.zomatoAwards.fab.ZomatoAwardsFab
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The awards page; its button (argument [ARG_BUTTON]) and its navigation bar's right button
 * (argument [ARG_NAVIGATION]) run their actions, and its fab (argument [ARG_FAB]) opens the awards
 * list; other touches on it stay on it, not on the screen below. */
class ZomatoAwardsFragment : Fragment() {
    /** The page's content, the overlay over it while it fades in, and the bottom button's container. */
    var contentLayout: View? = null
    /**
     * These point into the current view, as contentLayout does, and onDestroyView nulls them. The
     * animator is only cancelled there.
     */
    var overlayView: View? = null
    var bottomContainer: View? = null
    var fadeInAnimator: Animator? = null

    /**
     * The toolbar over the page (its container, overlay, icons and title) and the anchor in the
     * scrolled content whose place on screen says whether the header is still expanded.
     */
    var toolbarContainer: View? = null
    var toolbarOverlay: View? = null
    var toolbarIconStart: TextView? = null
    var toolbarIconEnd: TextView? = null
    var toolbarTitle: TextView? = null
    var toolbarAnchorView: View? = null
    /**
     * Fixed toolbar icon colours for the expanded and the collapsed header.
     */
    val expandedIconColor = Color.WHITE
    val collapsedIconColor = Color.BLACK

    /** Whether the content is still to fade in. */
    var isAnimationPending = false

    /**
     * The view model is scoped to this fragment, so every call returns the same instance and both
     * writes in onViewCreated land on it.
     */
    fun getAwardsViewModel(): ZomatoAwardsViewModel = ViewModelProvider(this)[ZomatoAwardsViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // A listener on the bottom of the stack is offered only the touches that no child
            // consumed.
            setOnTouchListener(HomeTouchListener(6))
            // This must stay child 0, because onViewCreated reads it back by index as
            // bottomContainer and as the bottom button.
            addView(ZButton(inflater.context))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentLayout = view
        bottomContainer = (view as ViewGroup).getChildAt(0)
        // Added after the button and matching the parent, so it covers everything added before it.
        overlayView = View(view.context).apply { setBackgroundColor(Color.WHITE) }.also {
            view.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // A missing argument, or one of another type, stores null, which tells observers the page
        // has no button or fab.
        getAwardsViewModel().bottomButtonLD.value = arguments?.getSerializable(ARG_BUTTON) as? ButtonData
        getAwardsViewModel().awardsFabDataLD.value = arguments?.getSerializable(ARG_FAB) as? ZomatoAwardsFab.Data
        // This is set on each view creation, so a recreated view fades in again.
        isAnimationPending = true
        val scrollView = NestedScrollView(view.context).apply {
            addView(TextView(view.context).also { toolbarAnchorView = it })
        }
        view.addView(scrollView)
        toolbarOverlay = View(view.context).also { view.addView(it) }
        toolbarContainer = LinearLayout(view.context).apply {
            toolbarIconStart = TextView(view.context).also { addView(it) }
            toolbarTitle = TextView(view.context).also { addView(it) }
            toolbarIconEnd = TextView(view.context).also { addView(it) }
        }.also { view.addView(it) }
        scrollView.setOnScrollChangeListener(H(0, this, arguments?.getSerializable(ARG_NAVIGATION) as? NavigationData))
        // The runnable runs after this method returns, once every view added below exists.
        view.post(TaggedRunnable(10, this, 0f))
        (arguments?.getSerializable(ARG_NAVIGATION) as? NavigationData)?.let { navigation ->
            (view as ViewGroup).addView(ZButton(view.context).apply {
                // A missing rightButton still adds the button, with no text.
                text = navigation.rightButton?.text
                setOnClickListener(MultiActionClickListener(11, this@ZomatoAwardsFragment, navigation))
            })
        }
        (arguments?.getSerializable(ARG_FAB) as? ZomatoAwardsFab.Data)?.let { fabData ->
            (view as ViewGroup).addView(ZomatoAwardsFab(view.context).apply { viewHolder.bind(fabData) })
        }
        val buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData ?: return
        // Child 0 is the ZButton from onCreateView, because every later view is appended after it.
        val button = (view as ViewGroup).getChildAt(0) as ZButton
        button.setButtonData(buttonData, R.dimen.dimen_0)
        button.setOnClickListener(CartItemClickListener(11, this, buttonData))
    }

    override fun onDestroyView() {
        // The animator is cancelled before the view fields are cleared, but the animator field
        // keeps its value.
        fadeInAnimator?.cancel()
        contentLayout = null
        overlayView = null
        bottomContainer = null
        toolbarContainer = null
        toolbarOverlay = null
        toolbarIconStart = null
        toolbarIconEnd = null
        toolbarTitle = null
        toolbarAnchorView = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_BUTTON = "button"
        const val ARG_NAVIGATION = "navigation"
        const val ARG_FAB = "fab"
    }
}
