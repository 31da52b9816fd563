/*
 * Collects a new support ticket in a column with close, pick-images, a description field and
 * submit. Each text change is copied into the view model's description live data. The pick button
 * launches the media helper's picker intent, and its result goes to a dispatching callback
 * registered with this activity. Close and submit taps go through shared click dispatchers.
 */
package com.zomato.chatsdk.activities

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.viewmodels.NewTicketViewModel
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.application.zomato.R
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.utils.ChatMediaHelper

/** A new support ticket: its button picks images to attach. */
class NewTicketActivity : BaseAppCompactActivity() {
    val mediaHelper = ChatMediaHelper()
    var viewModel: NewTicketViewModel? = null

    /**
     * Registered as a property initializer because result callers must be registered before the
     * activity is started. The dispatcher is cast to the callback type that the registration
     * takes.
     */
    @Suppress("UNCHECKED_CAST")
    private val mediaPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DispatchingCallback(this, 4) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so the description it holds survives a configuration change.
        val model = ViewModelProvider(this)[NewTicketViewModel::class.java].also { viewModel = it }
        setContentView(android.widget.LinearLayout(this).apply {
            orientation = android.widget.LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_close)
                setOnClickListener(StoryClickListener(this@NewTicketActivity, 8))
            })
            addView(Button(context).apply {
                setText(R.string.form_pick)
                setOnClickListener { mediaPicker.launch(mediaHelper.pickerIntent()) }
            })
            // Every change overwrites the description, and a null editable stores null.
            addView(EditText(context).apply { doAfterTextChanged { model.description.value = it?.toString() } })
            addView(Button(context).apply {
                setText(R.string.feedback_submit)
                setOnClickListener(ClickDispatchListener(this@NewTicketActivity, 14))
            })
        })
    }
}
