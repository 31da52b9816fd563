/*
 * Lets the user pick media from the device in a three-column grid. onCreate builds the view model
 * from the intent's extras and wires the header texts, the picked count and the submit button to
 * it. The grid redraws whenever the view model's photos list changes, and that list starts empty.
 * The media permission request is launched last, once every observer is registered.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.exoplayer2.video.h_2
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
    /**
     * Set in onCreate before any observer or cell reads it; each grid cell reaches it through
     * PhotoItemArgsImpl.
     */
    lateinit var viewModel: SelectMediaViewModel

    /** Asks to read the device's media; the answer loads it or explains why it is needed. */
    @Suppress("UNCHECKED_CAST")
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        h_2(this, 24) as ActivityResultCallback<Map<String, Boolean>>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras become an empty Bundle because SelectMediaViewModel needs a non-null
        // Bundle; its getString reads then give null.
        val arguments = intent.extras ?: Bundle()
        // A custom factory is needed because the view model takes the extras in its constructor.
        // On recreation the provider returns the kept instance without calling the factory, so the
        // first extras stay in use.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SelectMediaViewModel(arguments) as T
        })[SelectMediaViewModel::class.java]
        // Set on every onCreate because the handler is built from this activity instance, and a
        // kept view model must not hold an earlier one.
        viewModel.handler = PhotoUploadHandler(this)
        viewModel.primaryText.observe(this, ChangeObserver(this, 0))
        viewModel.secondaryText.observe(this, ChangeObserver(this, 1))
        viewModel.selectedCount.observe(this, SelectionCountObserver(this, 0))
        // Flips only the view model's expanded flag.
        binding.secondaryText.setOnClickListener { viewModel.updateExpanded(!viewModel.isExpanded) }
        binding.submitButton.setOnClickListener(SubmitClickListener(this))

        val adapter = MediaAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        binding.recyclerView.adapter = adapter
        // Each new list replaces the adapter's items as a whole.
        viewModel.photos.observe(this) { adapter.setItems(it) }
        permissionLauncher.launch(STORAGE_PERMISSIONS)
    }

    /**
     * All cells share one view type; setItems swaps the whole list and redraws every cell.
     */
    private inner class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<Photo> = emptyList()

        fun setItems(photos: List<Photo>) {
            items = photos
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each cell is one column wide, with the remainder dropped: a 1000 px grid gives 333
            // px cells.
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
        /**
         * From Android 13 on, images and videos have separate read permissions; older versions use
         * the single storage permission.
         */
        private val STORAGE_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
