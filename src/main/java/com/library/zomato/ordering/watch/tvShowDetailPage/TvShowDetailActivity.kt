/*
 * Builds a show page from a view model whose repository loads the show named by the intent's id.
 * Three text views follow the view model's title, subtitle and rating data. A retry button shows
 * only while the load's status is ERROR. The repository's call field tells whether a load has
 * already started, so a view model that survives recreation is not reloaded.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.library.zomato.ordering.menucart.views.refresh
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setTextDataAndVisibility

/**
 * A show's page (extra [EXTRA_SHOW_ID]): it loads the show's details, shows its title, subtitle and
 * rating line, and offers a retry when the load fails.
 */
class TvShowDetailActivity : AppCompatActivity() {
    var viewModel: TvShowDetailViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val showId = intent.getStringExtra(EXTRA_SHOW_ID)
        // ViewModelProvider runs this factory only when the activity has no stored view model. A
        // recreated activity therefore keeps the old repository and its show id.
        val vm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TvShowDetailViewModel(TvShowDetailRepository(showId)) as T
        })[TvShowDetailViewModel::class.java]
        viewModel = vm
        val title = ZTextView(this)
        val subtitle = ZTextView(this)
        val rating = ZTextView(this)
        val retry = Button(this).apply {
            setText(R.string.location_list_retry)
            visibility = View.GONE
            // Retry taps go to a DispatchingClickListener built with this activity and the code
            // 15.
            setOnClickListener(DispatchingClickListener(this@TvShowDetailActivity, 15))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(subtitle)
            addView(rating)
            addView(retry)
        })
        // Every status other than ERROR, loading included, hides retry. The page data itself isn't
        // read here.
        vm.repository.pageDataLiveData.observe(this) {
            retry.visibility = if (it.status == Resource.Status.ERROR) View.VISIBLE else View.GONE
        }
        // Each cast expects ZTextData or null. Any other TextData type throws ClassCastException.
        vm.titleLiveData.observe(this) { title.setTextDataAndVisibility(it as ZTextData?) }
        vm.subtitleLiveData.observe(this) { subtitle.setTextDataAndVisibility(it as ZTextData?) }
        vm.ratingLiveData.observe(this) { rating.setTextDataAndVisibility(it as ZTextData?) }
        // The repository sets call when a fetch starts. So only a view model that has never
        // fetched calls refresh, and a rotation keeps the loaded page.
        if (vm.repository.call == null) vm.refresh()
    }

    companion object {
        const val EXTRA_SHOW_ID = "show_id"
    }
}
