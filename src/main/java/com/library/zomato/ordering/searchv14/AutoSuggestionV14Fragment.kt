/*
 * Shows the recent searches held by [viewModel] as a vertical list under a header, followed by an
 * optional footer. The list is seeded from the arguments on first creation and can later be
 * replaced by a blank-state response. Taps on the footer, and taps on a suggestion wrapped as a
 * deeplink of its url, both go to ActionItemResolver.
 */
package com.library.zomato.ordering.searchv14

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.searchv14.data.SearchBlankStateAPIResponse
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.zomato.android.zcommons.search.viewholders.AutoSuggestFooterView
import com.zomato.android.zcommons.search.viewholders.SearchViewHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.dining.search.AutoSuggestionPageSource

/**
 * The search suggestions: the recent searches of argument [ARG_RECENT_SEARCHES] under a header
 * whose button clears them, and the footer of argument [ARG_FOOTER] below them; argument
 * [ARG_SOURCE] names the page that opened them.
 */
class AutoSuggestionV14Fragment : Fragment(), SearchViewHolder.Interaction, SearchViewHolder.SearchActionListener,
    AutoSuggestFooterView.Interaction {
    var viewModel: AutoSuggestionV14ViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the same model across configuration changes. Reading arguments
        // only when there is no saved state stops a restored page from overwriting searches the
        // model already holds.
        viewModel = ViewModelProvider(this)[AutoSuggestionV14ViewModel::class.java].apply {
            if (savedInstanceState == null) {
                // valueOf throws IllegalArgumentException for a name that matches no
                // AutoSuggestionPageSource constant. A missing argument leaves triggerSource null.
                triggerSource = arguments?.getString(ARG_SOURCE)?.let { AutoSuggestionPageSource.valueOf(it) }
                arguments?.getStringArrayList(ARG_RECENT_SEARCHES)?.let { recentSearchesLD.value = it }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val clearButton = Button(context).apply { setText(R.string.aerobar_clear_cart_confirm) }
        val header = LinearLayout(context).apply { addView(clearButton) }
        SearchViewHolder(header, clearButton, this).listener = this
        val recentSearches = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Each change rebuilds the whole list, one TextView per search in order. An empty list,
        // which is the model's starting value, hides the header and leaves only the footer.
        viewModel?.recentSearchesLD?.observe(viewLifecycleOwner) { searches ->
            header.visibility = if (searches.isEmpty()) View.GONE else View.VISIBLE
            recentSearches.removeAllViews()
            searches.forEach { recentSearches.addView(TextView(context).apply { text = it }) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(recentSearches)
            (arguments?.getSerializable(ARG_FOOTER) as? AutoSuggestFooterView.FooterData)?.let { footer ->
                addView(AutoSuggestFooterView(context, this@AutoSuggestionV14Fragment).apply { data = AutoSuggestFooterView.Data(footer) })
            }
        }
    }

    /** The blank search page's answer: its recent searches are the ones shown. */
    fun onBlankStateResponse(response: SearchBlankStateAPIResponse) {
        // A null list leaves the shown searches as they are. Otherwise a copy is set on the
        // LiveData, which must happen on the main thread, and the observer redraws the list.
        response.recentSearches?.let { viewModel?.recentSearchesLD?.value = ArrayList(it) }
    }

    /** The footer's action opens the page it names. */
    override fun onFooterClicked(action: ActionItemData?) {
        // A null action is ignored.
        action?.let { ActionItemResolver.resolveAction(it, requireContext()) }
    }

    /** A tapped suggestion opens the page its link names. */
    override fun onSearchItemClicked(url: String, postbackParams: String?, secondaryClickActions: List<ActionItemData>?) {
        // Wrapping the url as a deeplink action sends it through the same resolver as the footer's
        // action.
        ActionItemResolver.resolveAction(ActionItemData(ActionItemResolver.ACTION_DEEPLINK, url), requireContext())
    }

    companion object {
        /**
         * The source argument holds an AutoSuggestionPageSource constant's name, and the recent
         * searches argument holds a string ArrayList. A footer argument that is not a FooterData
         * adds no footer.
         */
        const val ARG_SOURCE = "source"
        const val ARG_RECENT_SEARCHES = "recent_searches"
        const val ARG_FOOTER = "footer"
    }
}
