/*
 * A fragment with one button that launches the media helper's picker. The picker's result is
 * delivered to a dispatching callback of kind 16 registered for this fragment.
 */
package com.zomato.chatsdk.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.chatsdk.utils.ChatMediaHelper

/** A form the chat asks the user to fill: its button picks images to attach. */
class ChatFormFragment : Fragment() {
    val mediaHelper = ChatMediaHelper()

    /**
     * Done in a field initializer because a fragment must register result callers before it is
     * created. Registering later throws.
     */
    @Suppress("UNCHECKED_CAST")
    private val mediaPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DispatchingCallback(this, 16) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.form_pick)
            setOnClickListener { mediaPicker.launch(mediaHelper.pickerIntent()) }
        }
}
