/*
 * Builds a FrameLayout holding one ZIconFontTextView as the back button, whose click listener
 * receives this fragment.
 */
package com.daldelia.quickdelivery.ui.screens.pdpGallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/** A product's photo gallery; its back button leaves it. */
class PdpGalleryFragment : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var backButton: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new button is made for each view, so the field follows the latest view.
        backButton = ZIconFontTextView(inflater.context).apply { setOnClickListener(SwitchingClickListener(this@PdpGalleryFragment, 8)) }
        return FrameLayout(inflater.context).apply { addView(backButton) }
    }
}
