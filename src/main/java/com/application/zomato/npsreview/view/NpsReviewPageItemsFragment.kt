package com.application.zomato.npsreview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.DispatchRunnable
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.application.zomato.databinding.NpsReviewPageItemsFragmentBinding
import com.zomato.library.mediakit.reviews.writereview.view.WriteReviewView

/** The survey page's items, ending with the review box; the page scrolls to the box when it is typed in. */
class NpsReviewPageItemsFragment : Fragment() {
    lateinit var binding: NpsReviewPageItemsFragmentBinding
    lateinit var writeReviewView: WriteReviewView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NpsReviewPageItemsFragmentBinding.inflate(inflater, container, false)
        writeReviewView = WriteReviewView(inflater.context)
        binding.itemsContainer.addView(writeReviewView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard shrinks the page first, so the scroll waits for the next layout pass.
        writeReviewView.onFocused = { box -> view.post(DispatchRunnable(14, this, box)) }
    }

    companion object {
        @JvmStatic
        fun scrollToView(scrollView: NestedScrollView, view: View) {
            scrollView.smoothScrollTo(0, view.top)
        }
    }
}
