package com.zomato.dining.resPageV2

import android.os.Bundle
import com.application.zomato.newRestaurant.view.ResMenuCartActivity

/** The dining restaurant page: the restaurant page of the init model's "res_id". */
class ResPageV2Activity : ResMenuCartActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val initModel = intent.getSerializableExtra("init_model") as? ResPageV2InitModel
        initModel?.queryParams?.get("res_id")?.toIntOrNull()?.let { intent.putExtra("res_id", it) }
        super.onCreate(savedInstanceState)
    }
}
