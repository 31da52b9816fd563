package com.application.zomato.activities.addplace

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.databinding.ActivityAddPlaceBinding
import com.zomato.ui.android.buttonSet.ButtonSetListener
import com.zomato.ui.android.buttonsNew.ZCheckLabel

/**
 * The screen where a user adds a place: once its field has text, the field offers to change it.
 * Two options hide (0) or show (1) an optional field; the place can be added once named and, with
 * the optional field shown, once that is filled too.
 */
class AddPlaceActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddPlaceBinding
    var showOptionalView = false
    var optionalViewHolder: OptionalViewHolder? = null
    private var checkedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.inputField.editText.addTextChangedListener(TextWatcherAdapter(this, 0))
        optionalViewHolder = OptionalViewHolder(binding.optionalField)
        val optionsListener: ButtonSetListener = TaggedWrapper(this, 0)
        listOf(binding.optionHide, binding.optionShow).forEachIndexed { index, label ->
            label.setCheckChangeListener(object : ZCheckLabel.CheckChangeListener {
                override fun canChange(zCheckLabel: ZCheckLabel) = true

                override fun onLabelTapped(label: ZCheckLabel) {
                    binding.optionHide.isChecked = index == 0
                    binding.optionShow.isChecked = index == 1
                    if (index == checkedIndex) {
                        optionsListener.onCheckReselected(CheckedState(index))
                    } else {
                        checkedIndex = index
                        optionsListener.onCheckChanged(CheckedState(index))
                    }
                }

                override fun onLabelLongPressed(label: ZCheckLabel) {}
            })
        }
        val stateWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateState()
        }
        binding.inputField.editText.addTextChangedListener(stateWatcher)
        binding.optionalField.editText.addTextChangedListener(stateWatcher)
        updateState()
    }

    /** The place can be added once named and, while the optional field shows, once that is filled. */
    fun updateState() {
        binding.submitButton.isEnabled = binding.inputField.inputText.isNotBlank() &&
            (!showOptionalView || binding.optionalField.inputText.isNotBlank())
    }

    /** The optional part of the form. */
    class OptionalViewHolder(val view: View)
}
