package com.application.zomato.newRestaurant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.application.zomato.newRestaurant.view.ResMenuCartActivity

/** The restaurant page opened from a link, such as on its reviews. */
class NewRestaurantActivity : ResMenuCartActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, bundle: Bundle, resId: Int): Intent =
            Intent(context, NewRestaurantActivity::class.java).putExtras(bundle).putExtra("res_id", resId)
    }
}
