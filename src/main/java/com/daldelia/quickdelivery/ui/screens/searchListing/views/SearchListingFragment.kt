/*
 * Shows a microphone image; a tap starts the system speech recognizer in free-form mode, and the
 * result comes back to the callback built by h_2 with this fragment and 11. The view model comes
 * from a ViewModelProvider scoped to this fragment, so each call of getSearchViewModel returns the
 * same instance while the fragment lives.
 */
package com.daldelia.quickdelivery.ui.screens.searchListing.views

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.daldelia.quickdelivery.ui.screens.searchListing.viewmodels.SearchListingViewModel
import com.google.android.exoplayer2.video.h_2

/** The quick delivery search page: its microphone searches for what the user says. */
class SearchListingFragment : Fragment() {
    fun getSearchViewModel(): SearchListingViewModel = ViewModelProvider(this)[SearchListingViewModel::class.java]

    /**
     * Registered in a property initializer, while the fragment is constructed, because
     * registerForActivityResult must be called before the fragment is created.
     */
    @Suppress("UNCHECKED_CAST")
    private val voiceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        h_2(this, 11) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            setImageResource(android.R.drawable.ic_btn_speak_now)
            setOnClickListener {
                voiceLauncher.launch(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM))
            }
        }
}
