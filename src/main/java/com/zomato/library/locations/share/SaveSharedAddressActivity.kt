package com.zomato.library.locations.share

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher

/**
 * Saves an address someone shared (extra [SHARED_ADDRESS]): its save button hands the address
 * back as the screen's result.
 */
class SaveSharedAddressActivity : AppCompatActivity() {
    private val viewModel by lazy { ViewModelProvider(this)[SharedAddressViewModel::class.java] }

    fun sharedAddressViewModel(): SharedAddressViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_shared_address)
        viewModel.sharedAddress = intent.getStringExtra(SHARED_ADDRESS)
        findViewById<Button>(R.id.save_shared_address_button).setOnClickListener(ClickDispatcher(this, 9))
        viewModel.savedAddressLD.observe(this) { address ->
            setResult(RESULT_OK, Intent().putExtra(SHARED_ADDRESS, address))
            finish()
        }
    }

    companion object {
        const val SHARED_ADDRESS = "shared_address"
    }
}
