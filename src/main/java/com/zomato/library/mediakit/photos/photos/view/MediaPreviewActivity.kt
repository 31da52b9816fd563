package com.zomato.library.mediakit.photos.photos.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import com.zomato.library.mediakit.databinding.ActivityMediaPreviewBinding

/**
 * The preview of photos shared into the app, before they are posted; its bottom button says
 * whether one photo or several ("EXTRA_MULTIPLE_PHOTOS") go up.
 */
class MediaPreviewActivity : BaseAppCompactActivity() {
    lateinit var binding: ActivityMediaPreviewBinding
    lateinit var viewModel: MediaPreviewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[MediaPreviewViewModel::class.java]
        viewModel.buttonText.observe(this, CallbackDispatcher(this, 6))
        viewModel.buttonText.value = getString(
            if (intent.getBooleanExtra("EXTRA_MULTIPLE_PHOTOS", false)) R.string.h1_upload_photos else R.string.h1_upload_photo
        )
    }
}
