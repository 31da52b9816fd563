/*
 * Shows a form value from the view model's params and, on the pick button, launches
 * ChooseLanguageActivity for a result whose Intent is written into resultLiveData. The close
 * button sets closeEvent. closeEvent and resultLiveData are observed through GenericFormObserver
 * instances told apart by their number.
 */
package com.application.zomato.language.sideProfile.genericForm

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.language.sideProfile.ChooseLanguageActivity

/**
 * A form whose field is filled by a picker screen's result; the close button ends it.
 */
class GenericFormActivity : AppCompatActivity() {
    private lateinit var viewModel: GenericFormViewModel

    fun getViewModel(): GenericFormViewModel = viewModel

    /**
     * Registered as a field initializer because the result API needs registration before the
     * activity starts; the callback reads viewModel, which onCreate has set by the time a result
     * is delivered.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.resultLiveData.value = result.data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_form)
        // Scoped to the activity, so it outlives configuration changes, and its LiveData hand
        // their last value to the new observers.
        viewModel = ViewModelProvider(this)[GenericFormViewModel::class.java]
        viewModel.closeEvent.observe(this, GenericFormObserver(this, 0))
        viewModel.resultLiveData.observe(this, GenericFormObserver(this, 1))
        val value = findViewById<TextView>(R.id.form_value)
        // A map without the RESULT_PARAM_KEY entry gives null, which leaves the field empty.
        viewModel.formParamsLiveData.observe(this) { value.text = it[RESULT_PARAM_KEY] }
        findViewById<Button>(R.id.form_pick).setOnClickListener {
            picker.launch(Intent(this, ChooseLanguageActivity::class.java))
        }
        findViewById<Button>(R.id.form_close).setOnClickListener { viewModel.closeEvent.value = Unit }
    }

    companion object {
        const val RESULT_PARAM_KEY = "result"
        const val RESULT_EXTRA_KEY = "result_value"
    }
}
