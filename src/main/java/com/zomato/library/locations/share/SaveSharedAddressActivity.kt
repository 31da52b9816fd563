/*
 * Shows the save-shared-address screen and passes the shared address from the launching intent to
 * SharedAddressViewModel, whose loading state it observes. When the view model publishes a saved
 * address, the activity returns it with RESULT_OK under SHARED_ADDRESS and closes.
 */
package com.zomato.library.locations.share

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.library.locations.databinding.ActivitySaveSharedAddressBinding
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher

/**
 * Saves an address someone shared (extra [SHARED_ADDRESS]): its save button hands the address
 * back as the screen's result.
 */
class SaveSharedAddressActivity : AppCompatActivity() {
    /**
     * Lazy, so the provider is first asked after the activity exists; being scoped to this
     * activity, the same instance survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[SharedAddressViewModel::class.java] }

    var binding: ActivitySaveSharedAddressBinding? = null

    fun sharedAddressViewModel(): SharedAddressViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_shared_address)
        // Binds the first child of the content frame, the inflated layout root, so it must run
        // after setContentView.
        binding = ActivitySaveSharedAddressBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        viewModel.loadingLD.observe(this, SwitchingObserver(this, 15))
        viewModel.sharedAddress = intent.getStringExtra(SHARED_ADDRESS)
        findViewById<Button>(R.id.save_shared_address_button).setOnClickListener(ClickDispatcher(this, 9))
        viewModel.savedAddressLD.observe(this) { address ->
            setResult(RESULT_OK, Intent().putExtra(SHARED_ADDRESS, address))
            finish()
        }
    }

    companion object {
        /**
         * One key serves both the incoming intent extra and the extra in the result.
         */
        const val SHARED_ADDRESS = "shared_address"
    }
}
