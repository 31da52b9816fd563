/*
 * The repository is made in onCreate and lives with the fragment, while the banner and its
 * observer are bound to each view. A failed flag of true shows the banner and false hides it.
 */
package com.application.zomato.feedingindia.cartPage.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener
import com.application.zomato.feedingindia.cartPage.domain.FeedingIndiaCartRepository

/** The donation cart; a failed payment shows its banner, whose retry pays again. */
class FeedingIndiaCartFragment : Fragment(R.layout.fragment_feeding_india_cart) {
    var cartRepository: FeedingIndiaCartRepository? = null
    lateinit var pgFailure: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made before any view exists, so the safe call in onViewCreated finds it and the observer
        // is registered.
        cartRepository = FeedingIndiaCartRepository()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pgFailure = view.findViewById(R.id.pg_failure)
        view.findViewById<View>(R.id.pg_failure_retry).setOnClickListener(ActionClickListener(this, 1))
        // Tied to the view's lifecycle, the observer goes away with the view and is added again
        // for a new one. The repository starts at false, so the banner is hidden at first.
        cartRepository?.paymentFailedLD?.observe(viewLifecycleOwner) { failed ->
            pgFailure.visibility = if (failed) View.VISIBLE else View.GONE
        }
    }
}
