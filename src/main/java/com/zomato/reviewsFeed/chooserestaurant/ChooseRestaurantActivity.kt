/*
 * Lists the restaurants the user can review. It observes the view model's loading flag and
 * restaurant list, and rebuilds the rows whenever a new list arrives. It asks for a load only when
 * there is no list yet and no load in progress, so a recreated activity reuses the data the view
 * model already holds.
 */
package com.zomato.reviewsFeed.chooserestaurant

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.reviewsFeed.databinding.ActivityChooseRestaurantBinding

/** Where the user picks a restaurant to review: the list, under a loader while it loads. */
class ChooseRestaurantActivity : AppCompatActivity() {
    lateinit var binding: ActivityChooseRestaurantBinding
    /**
     * Lazy, so the view model is first fetched in onCreate; ViewModelProvider returns the same
     * instance across recreation.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ChooseRestaurantViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseRestaurantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.loadingLD.observe(this, SwitchingObserver(this, 16))
        // Each new list clears the rows and adds one TextView per restaurant; a null name shows as
        // empty text.
        viewModel.restaurantsLD.observe(this) { restaurants ->
            binding.restaurantList.removeAllViews()
            restaurants.forEach { binding.restaurantList.addView(TextView(this).apply { text = it.name }) }
        }
        if (viewModel.restaurantsLD.value == null && viewModel.loadingLD.value != true) viewModel.loadRestaurants()
    }
}
