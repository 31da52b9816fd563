package com.application.zomato.activities.addplace

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.databinding.ActivityAddPlaceBinding

/** The screen where a user adds a place: once its field has text, the field offers to change it. */
class AddPlaceActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddPlaceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.inputField.editText.addTextChangedListener(TextWatcherAdapter(this, 0))
    }
}
