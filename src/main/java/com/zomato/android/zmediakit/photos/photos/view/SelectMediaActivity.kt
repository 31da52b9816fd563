package com.zomato.android.zmediakit.photos.photos.view

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zmediakit.databinding.ActivitySelectMediaBinding
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotoItemArgsImpl
import com.zomato.android.zmediakit.photos.photos.viewmodel.SelectMediaViewModel

/**
 * The media picker: a grid of the device's photos (and videos, as the extras ask) to pick from,
 * with the count picked and a button that hands the pick on.
 */
class SelectMediaActivity : BaseAppCompactActivity() {
    lateinit var binding: ActivitySelectMediaBinding
    lateinit var viewModel: SelectMediaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val arguments = intent.extras ?: Bundle()
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SelectMediaViewModel(arguments) as T
        })[SelectMediaViewModel::class.java]
        viewModel.handler = PhotoUploadHandler(this)
        viewModel.primaryText.observe(this, ChangeObserver(this, 0))
        viewModel.secondaryText.observe(this, ChangeObserver(this, 1))
        viewModel.selectedCount.observe(this, SelectionCountObserver(this, 0))
        binding.secondaryText.setOnClickListener { viewModel.updateExpanded(!viewModel.isExpanded) }
        binding.submitButton.setOnClickListener(SubmitClickListener(this))

        val adapter = MediaAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        binding.recyclerView.adapter = adapter
        viewModel.photos.observe(this) { adapter.setItems(it) }
        viewModel.loadMedia(contentResolver)
    }

    private inner class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<Photo> = emptyList()

        fun setItems(photos: List<Photo>) {
            items = photos
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = SelectMediaItemView(parent.context, null, PhotoItemArgsImpl(viewModel), parent.width / SPAN_COUNT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as SelectMediaItemView).setData(items[position])
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
