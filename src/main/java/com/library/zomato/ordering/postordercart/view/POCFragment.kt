package com.library.zomato.ordering.postordercart.view

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.exoplayer2.source.x
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * The post-order cart: its list is padded, once laid out, so its last rows scroll clear of the
 * footer.
 */
class POCFragment : Fragment(R.layout.fragment_poc) {
    lateinit var recyclerView: RecyclerView
    lateinit var footerContainer: View
    lateinit var fullPageConfettiView: ZLottieAnimationView
    private val pocViewModel by lazy { ViewModelProvider(this)[POCViewModel::class.java] }

    fun getViewModel(): POCViewModel = pocViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.poc_recycler_view)
        footerContainer = view.findViewById(R.id.poc_footer_container)
        fullPageConfettiView = view.findViewById(R.id.poc_full_page_confetti)
        view.post(x(this, 25))
    }

    /** Plays [animation] over the whole page once the page has drawn; it hides when it ends. */
    fun showFullPageConfetti(animation: AnimationData) {
        view?.post(DeferredTaskRunnable(8, this, animation))
    }
}
