package com.library.zomato.ordering.zomatoAwards

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.zfe.TouchDispatchListener
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.zomato.ui.atomiclib.data.tag.TagData
import android.widget.LinearLayout
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The awards page of a restaurant. Its page takes every touch, so none reaches the screen behind it.
 * Its tag (argument [ARG_TAG]) runs the tag's action; each button of argument [ARG_ROWS] is a row
 * whose tap runs the button's action.
 */
class ZomatoAwardsResPageFragment : Fragment(), ZomatoAwardsResPageItemView.Interaction {
    var rootView: View? = null

    /** Where a vote's animation plays over the page; [isAnimating] while it does, [fadeAnimator] fades it away. */
    var animationContainer: View? = null
    var fadeAnimator: Animator? = null
    var isAnimating = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        view.setOnTouchListener(TouchDispatchListener(1))
        (arguments?.getSerializable(ARG_TAG) as? TagData)?.let { tag ->
            (view as ViewGroup).addView(TextView(view.context).apply {
                text = tag.tagText?.text
                setOnClickListener(MultiActionClickListener(12, this@ZomatoAwardsResPageFragment, tag))
            })
        }
        val rows = (arguments?.getSerializable(ARG_ROWS) as? ArrayList<*>)?.filterIsInstance<ButtonData>().orEmpty()
        if (rows.isNotEmpty()) {
            (view as ViewGroup).addView(LinearLayout(view.context).apply {
                orientation = LinearLayout.VERTICAL
                rows.forEach { addView(ZomatoAwardsResPageItemView(context, null, this@ZomatoAwardsResPageFragment).apply { data = ZomatoAwardsResPageItemView.Data(it) }) }
            })
        }
    }

    /** A row's button runs its action from the page. */
    override fun onButtonClicked(action: ActionItemData?) {
        context?.let { ActionItemResolver.handleClickAction(action, it) }
    }

    companion object {
        const val ARG_TAG = "tag"
        const val ARG_ROWS = "rows"
    }
}
