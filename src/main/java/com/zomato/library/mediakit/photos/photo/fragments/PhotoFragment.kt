/*
 * Shows a restaurant's photo count and one plain text row per photo, with a PhotoListPresenter
 * driving the loading state through the PhotoListView callbacks. onViewCreated binds the views,
 * shows the count from the total_photo_count argument, fills the presenter with the restaurant and
 * starts the first load. Each pull-to-refresh starts that same load again. When photos arrive, the
 * count is replaced by the response's total and the list is rebuilt.
 */
package com.zomato.library.mediakit.photos.photo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.zomato.R
import com.zomato.library.mediakit.photos.photo.PhotoListPresenter
import com.zomato.library.mediakit.photos.photo.PhotoListView
import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse

/**
 * A restaurant's photos (arguments res_id, res_name, total_photo_count), loaded by a
 * [PhotoListPresenter]; pulling down loads them again.
 */
class PhotoFragment : Fragment(), PhotoListView {
    lateinit var presenter: PhotoListPresenter
    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var progress: ProgressBar
    lateinit var countText: TextView
    lateinit var photoList: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshLayout = view.findViewById(R.id.photo_refresh)
        progress = view.findViewById(R.id.photo_progress)
        countText = view.findViewById(R.id.photo_count)
        photoList = view.findViewById(R.id.photo_list)
        // Missing arguments fall back to an empty bundle, so res_id and total_photo_count read as
        // 0 and res_name as null.
        val args = arguments ?: Bundle()
        countText.text = getString(R.string.photo_count, args.getInt("total_photo_count"))
        // resId and resName are filled in before either load below can be triggered.
        presenter = PhotoListPresenter(this)
        presenter.resId = args.getInt("res_id")
        presenter.resName = args.getString("res_name")
        refreshLayout.setOnRefreshListener { presenter.loadPhotos() }
        presenter.loadPhotos()
    }

    override fun setRefreshing(refreshing: Boolean) {
        refreshLayout.isRefreshing = refreshing
    }

    override fun showLoading(loading: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showPhotos(response: CategoryPhotoResponse, initPageCount: Int) {
        // The response's total replaces the count that was first taken from the arguments.
        countText.text = getString(R.string.photo_count, response.totalCount)
        // Clearing first makes a refresh replace the old rows instead of adding to them. A null
        // photo list leaves the list empty.
        photoList.removeAllViews()
        response.photos.orEmpty().forEach { photo ->
            photoList.addView(TextView(requireContext()).apply { text = photo })
        }
    }
}
