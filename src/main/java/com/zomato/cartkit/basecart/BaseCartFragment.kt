package com.zomato.cartkit.basecart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.StoryClickListener
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.zomato.android.zcommons.anim.ActionProgressHelper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.ViewActionRunnable
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener

/**
 * The cart kit's cart page: its list sits above a bottom view, and the list keeps room for the
 * bottom view's height once that is measured. The header's button (argument [ARG_HEADER]) runs
 * its click action, and the bottom view's checkout button runs the checkout button's action of the
 * page the backend sent.
 */
open class BaseCartFragment : Fragment() {
    var bottomView: View? = null
    var listView: View? = null
    lateinit var actionProgressHelper: ActionProgressHelper

    /** The cart's rows, between the header (its button, when there is one) and the bottom view ([footerView]). */
    var recyclerView: RecyclerView? = null
    var headerView: View? = null
    val footerView: View? get() = bottomView
    val adapter: UniversalAdapter? get() = recyclerView?.adapter as? UniversalAdapter

    /** The cart's content (its list), padded by [basePadding] and, below, by [bottomPadding] and the [bottomInset] of the system bars. */
    val contentContainer: View? get() = listView
    val basePadding: Int get() = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    val bottomPadding: Int get() = basePadding
    var bottomInset = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(Button(inflater.context).apply {
            setText(R.string.h1_close)
            setOnClickListener(StoryClickListener(this@BaseCartFragment, 5))
        })
        (arguments?.getSerializable(ARG_HEADER) as? HeaderData)?.let { header ->
            headerView = Button(inflater.context).apply {
                text = header.button?.text
                setOnClickListener(MultiActionClickListener(headerClickKind, this@BaseCartFragment, header))
            }.also { root.addView(it) }
        }
        recyclerView = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = UniversalAdapter(emptyList<BaseRenderer>())
        }
        listView = recyclerView?.also { root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)) }
        bottomView = FrameLayout(inflater.context).also { root.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        (bottomView as FrameLayout).addView(Button(inflater.context).apply {
            setText(R.string.checkout)
            setOnClickListener(SwitchingClickListener(this@BaseCartFragment, 11))
        })
        val progressBar = ProgressBar(inflater.context).apply { visibility = View.GONE }
        val progressMessage = TextView(inflater.context).apply { visibility = View.GONE }
        (bottomView as FrameLayout).addView(progressBar)
        (bottomView as FrameLayout).addView(progressMessage)
        actionProgressHelper = ActionProgressHelper(progressBar, progressMessage)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(ViewActionRunnable(this, 9))
        cartViewModel()?.actionProgress?.observe(viewLifecycleOwner, ObserverDispatcher(this, 28))
    }

    /** The kind of the header button's click listener. */
    open val headerClickKind = 18

    /** Carries out [action], if any. */
    fun handleClickAction(action: ActionItemData?) {
        action?.let { ActionItemResolver.resolveAction(it, requireContext()) }
    }

    fun cartViewModel(): BaseCartViewModel? = if (isAdded) ViewModelProvider(this)[BaseCartViewModel::class.java] else null

    /** Carries out [action] of the cart's checkout button. */
    fun handleActionItem(action: ActionItemData?) = handleClickAction(action)

    /** Keeps [height] pixels free under the list for the bottom view. */
    fun setBottomViewHeight(height: Int) {
        listView?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, height) }
    }

    companion object {
        const val ARG_HEADER = "header"
    }
}
