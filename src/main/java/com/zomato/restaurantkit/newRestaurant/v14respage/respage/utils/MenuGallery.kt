package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** A restaurant's menu pages: shows the title and address of the page at "position" of "photos". */
class MenuGallery : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val photos = intent.getStringArrayExtra("photos").orEmpty()
        val titles = intent.getStringArrayExtra("title").orEmpty()
        val position = intent.getIntExtra("position", 0)
        setContentView(TextView(this).apply {
            text = listOfNotNull(titles.getOrNull(position), photos.getOrNull(position)).joinToString("\n")
        })
    }
}
