package com.zomato.library.locations.address.activity

import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.zomato.library.locations.address.viewmodel.AddressFieldUpdate
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.app.ZomatoApp
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.viewmodel.AddressFormViewModel
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The form where the user enters a delivery address.
 */
class AddressFormActivity : AppCompatActivity() {
    lateinit var viewModelFactory: AddressFormViewModel.Factory
    @get:JvmName("viewModelOrThrow")
    lateinit var viewModel: AddressFormViewModel

    fun getViewModel(): AddressFormViewModel = viewModel

    /** Fills the form's fields from [update] once the form is laid out. */
    fun onFieldsUpdated(update: AddressFieldUpdate) {
        window.decorView.post(DeferredTaskRunnable(28, this, update))
    }

    /** The adapter of the form's fields, once the form lists them. */
    var adapter: UniversalAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ZomatoApp.instance.activityComponent().injectAddressFormActivity(this)
        super.onCreate(savedInstanceState)
        val initModel = intent.getSerializableExtra(INIT_MODEL) as? AddressFormInitModel ?: AddressFormInitModel()
        viewModel = viewModelFactory.create(initModel)
        setContentView(android.widget.Button(this).apply {
            setText(com.application.zomato.R.string.h1_close)
            setOnClickListener(StoryClickListener(this@AddressFormActivity, 27))
        })
    }

    companion object {
        const val INIT_MODEL = "init_model"

        @JvmStatic
        fun launch(activity: Activity, initModel: AddressFormInitModel, requestCode: Int) {
            val intent = Intent(activity, AddressFormActivity::class.java).putExtra(INIT_MODEL, initModel)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
