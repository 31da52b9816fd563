package com.application.zomato.user.cover.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.application.zomato.databinding.FragmentCoverPhotoBinding
import com.zomato.zimageloader.ZImageLoader

/** The user's cover photo page; [REQUEST_CODE] marks the results it asks for, a picked photo among them. */
class CoverPhotoFragment : Fragment() {
    lateinit var binding: FragmentCoverPhotoBinding

    /** Whether a cover photo is loading; the loader shows meanwhile. */
    val isLoading = MutableLiveData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCoverPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLoading.observe(viewLifecycleOwner, ObserverDispatcher(this, 7))
    }

    /** Shows the photo at [uri], the loader running until it is set. */
    fun setCoverPhoto(uri: String?) {
        isLoading.value = true
        ZImageLoader.loadImage(binding.coverImage, uri) { isLoading.value = false }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) setCoverPhoto(data?.data?.toString())
    }

    companion object {
        const val REQUEST_CODE = 2301
    }
}
