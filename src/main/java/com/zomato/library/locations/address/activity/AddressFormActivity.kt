/*
 * Hosts the address form. onCreate injects the factory, builds the view model from the INIT_MODEL
 * extra (or a default model when it is absent) and observes the model's streams. Item updates
 * become one inflated row per AddressField, field errors land on the matching inputs by key, and
 * buttonMediator drives the save button's enabled state. Typing in a row flows back through that
 * row's AddressFieldViewModel to the form model. resultEvent finishes the activity with RESULT_OK
 * and the result under RESULT, and launch starts the activity for a result.
 */
package com.zomato.library.locations.address.activity

import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.zomato.library.locations.address.viewmodel.AddressFieldUpdate
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import com.zomato.library.locations.address.viewmodel.AddressFormViewModel
import com.zomato.library.locations.databinding.LayoutAddressEditTextBinding
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The form where the user enters a delivery address: a row a field of its model's, each with the
 * error it shows; saving hands the address saved back as the result [RESULT].
 */
class AddressFormActivity : AppCompatActivity() {
    lateinit var viewModelFactory: AddressFormViewModel.Factory
    /**
     * JvmName renames the property getter so it does not clash with the explicit getViewModel()
     * below, which has the same JVM signature.
     */
    @get:JvmName("viewModelOrThrow")
    lateinit var viewModel: AddressFormViewModel

    fun getViewModel(): AddressFormViewModel = viewModel

    /** Fills the form's fields from [update] once the form is laid out. */
    fun onFieldsUpdated(update: AddressFieldUpdate) {
        // Posting to the decor view runs the update later on the main thread rather than during
        // this call.
        window.decorView.post(DeferredTaskRunnable(28, this, update))
    }

    /** The adapter of the form's fields, once the form lists them. */
    var adapter: UniversalAdapter? = null

    /** The field rows' text inputs, by field key. */
    val fieldInputs = LinkedHashMap<String, TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before viewModelFactory is read below; reading the lateinit
        // factory uninitialised would throw.
        ZomatoApp.instance.activityComponent().injectAddressFormActivity(this)
        super.onCreate(savedInstanceState)
        // A missing extra, or one of another type, falls back to a default AddressFormInitModel.
        val initModel = intent.getSerializableExtra(INIT_MODEL) as? AddressFormInitModel ?: AddressFormInitModel()
        viewModel = viewModelFactory.create(initModel)
        setContentView(R.layout.activity_address_form)
        findViewById<View>(R.id.address_form_close).setOnClickListener(StoryClickListener(this, 27))
        findViewById<View>(R.id.address_form_save).setOnClickListener { viewModel.onSaveClicked() }
        viewModel.headerTitle.observe(this) { findViewById<TextView>(R.id.address_form_title).text = it }
        viewModel.itemsLive.observe(this) { showFields(it.filterIsInstance<AddressField>()) }
        // An input whose key has no entry in the errors gets null, which clears any error it
        // showed before.
        viewModel.fieldErrors.observe(this) { errors -> fieldInputs.forEach { (key, input) -> input.error = errors[key] } }
        viewModel.errorMessage.observe(this) { findViewById<TextView>(R.id.address_form_error).text = it }
        viewModel.buttonMediator.observe(this) { findViewById<View>(R.id.address_form_save).isEnabled = it }
        viewModel.resultEvent.observe(this) {
            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT, it))
            finish()
        }
    }

    /** A row a field, whose typing goes to the model through the row's [AddressFieldViewModel]. */
    private fun showFields(fields: List<AddressField>) {
        val container = findViewById<LinearLayout>(R.id.address_form_fields)
        // Rows and the key map are rebuilt on every items update, so fieldInputs only ever holds
        // the current inputs.
        container.removeAllViews()
        fieldInputs.clear()
        fields.forEach { field ->
            val row = LayoutAddressEditTextBinding.bind(layoutInflater.inflate(R.layout.layout_address_edit_text, container, false))
            val rowModel = AddressFieldViewModel(viewModel).apply { setItem(field) }
            // Fields with the same type, including several null types turned into one key by
            // orEmpty, share a key, so the later row's input replaces the earlier one in
            // fieldInputs.
            val type = field.type.orEmpty()
            row.editText.hint = field.hint
            // Prefills the row with the model's stored value for this key; when there is none, the
            // row starts empty.
            row.editText.setText(viewModel.fieldValuesLD.value?.get(type))
            row.rightButton.visibility = View.GONE
            row.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Runs after every edit, including the setText prefill if the watcher were added
                // earlier; adding it after setText keeps the prefill from being reported as
                // typing.
                override fun afterTextChanged(s: Editable?) = rowModel.interaction.onFieldTextChanged(type, s.toString())
            })
            fieldInputs[type] = row.editText
            container.addView(row.root)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The model is told before super.onBackPressed finishes the activity.
        viewModel.onBackPressed()
        super.onBackPressed()
    }

    companion object {
        const val INIT_MODEL = "init_model"

        /** The result extra: the [com.zomato.library.locations.address.v2.AddressResultModel] of the address saved. */
        const val RESULT = "extra_address_result"

        @JvmStatic
        fun launch(activity: Activity, initModel: AddressFormInitModel, requestCode: Int) {
            // The init model travels under INIT_MODEL, the key onCreate reads it back from.
            val intent = Intent(activity, AddressFormActivity::class.java).putExtra(INIT_MODEL, initModel)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
