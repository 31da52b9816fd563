/*
 * Shows a match's title and score from ZPLMatchVM. The fragment gets it from a ViewModelProvider,
 * so it survives recreation. The first load uses the post body argument parsed into a map; a
 * restored fragment skips that load and relies on the kept ViewModel. While the view exists, the
 * fragment is subscribed to trivia refreshes on the event bus through one observer object.
 */
package com.application.zomato.zplv2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.application.zomato.zplv2.viewmodel.ZPLMatchVM
import com.library.zomato.ordering.utils.ZUtilKT
import com.zomato.commons.events.EventBus
import com.zomato.ui.lib.data.action.TriviaRefreshPagesModel

/**
 * A match page, loaded with the post body of argument [ARG_POST_BODY]; a trivia refresh on the
 * event bus loads it again with the refresh's body.
 */
class ZPLMatchFragment : Fragment() {
    var viewModel: ZPLMatchVM? = null
    lateinit var titleView: TextView
    lateinit var scoreView: TextView
    /**
     * A single instance is kept, so onDestroyView unsubscribes the same observer that was
     * subscribed.
     */
    private val refreshObserver = ObserverDispatcher(this, 9)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        titleView = TextView(inflater.context)
        scoreView = TextView(inflater.context)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(scoreView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this)[ZPLMatchVM::class.java]
        viewModel = model
        model.title.observe(viewLifecycleOwner) { titleView.text = it }
        model.match.observe(viewLifecycleOwner) { scoreView.text = it?.score }
        // The subscription is made per view and undone in onDestroyView, so a recreated view does
        // not leave an earlier subscription active.
        EventBus.subscribe(TriviaRefreshPagesModel, refreshObserver)
        if (savedInstanceState == null) model.getData(ZUtilKT.getPostBodyMap(arguments?.getString(ARG_POST_BODY)))
    }

    override fun onDestroyView() {
        EventBus.unsubscribe(TriviaRefreshPagesModel, refreshObserver)
        super.onDestroyView()
    }

    companion object {
        const val ARG_POST_BODY = "post_body"
    }
}
