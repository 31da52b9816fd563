/*
 * Builds the restaurant page's view in code. It is a vertical LinearLayout with a collapsing frame
 * on top and, below it, an app-bar frame that holds the tab view and starts hidden. The three
 * views sit in public nullable fields, which are null until onCreateView runs. selectedTabPosition
 * is written by RestaurantTabSnippetListener.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView

/**
 * The restaurant page: a collapsing header, or an app bar with the page's tabs when it has some.
 */
class RestaurantFragment : Fragment() {
    var appBarLayout: View? = null
    var collapsingToolbarLayout: View? = null
    var tabSnippetView: BaseTabSnippetView? = null
    /** The tab last tapped. */
    var selectedTabPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val tabs = BaseTabSnippetView(context)
        // GONE, so the app bar takes no space until something shows it.
        val appBar = FrameLayout(context).apply { visibility = View.GONE; addView(tabs) }
        val collapsing = FrameLayout(context)
        tabSnippetView = tabs
        appBarLayout = appBar
        collapsingToolbarLayout = collapsing
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(collapsing)
            addView(appBar)
        }
    }
}
