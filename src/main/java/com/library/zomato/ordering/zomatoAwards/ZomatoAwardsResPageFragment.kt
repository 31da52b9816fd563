package com.library.zomato.ordering.zomatoAwards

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

/**
 * The awards page of a restaurant. Its page takes every touch, so none reaches the screen behind it.
 * Its tag (argument [ARG_TAG]) runs the tag's action.
 */
class ZomatoAwardsResPageFragment : Fragment() {
    var rootView: View? = null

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
    }

    companion object {
        const val ARG_TAG = "tag"
    }
}
