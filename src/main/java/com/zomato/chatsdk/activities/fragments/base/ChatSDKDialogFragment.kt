/*
 * Shows a dialog built in code from dialogData: a title line, a positive button, a neutral button
 * shown only when a neutral action exists, and a close button. Builder opens it by copying its
 * data and listener onto a new fragment, setting whether it can be cancelled, and showing it
 * through the activity's fragment manager. Both fields must be set before the view is created,
 * because onCreateView reads them only once. A positive tap calls the listener directly, while
 * neutral and close taps go through dispatcher listeners that are given this fragment.
 */
package com.zomato.chatsdk.activities.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData

/** A chat dialog of [ChatSDKDialogViewData]: its title and its positive and neutral buttons. */
class ChatSDKDialogFragment : DialogFragment() {
    /**
     * Not kept in the fragment's arguments, so if the system recreates the fragment this is null
     * and the title and buttons show no text.
     */
    var dialogData: ChatSDKDialogViewData? = null
    var listener: Listener? = null

    /** Told which button was tapped. */
    interface Listener {
        fun onPositiveButtonClicked(dialog: ChatSDKDialogFragment)
        fun onNeutralButtonClicked(dialog: ChatSDKDialogFragment)

        /** The close button: the dialog just goes. */
        fun onDismissClicked(dialog: ChatSDKDialogFragment) {
            dialog.dismissAllowingStateLoss()
        }
    }

    class Builder(private val activity: FragmentActivity) {
        var dialogData: ChatSDKDialogViewData? = null
        var listener: Listener? = null
        /**
         * Reads and writes the same field as dialogData.
         */
        var viewData: ChatSDKDialogViewData?
            get() = dialogData
            set(value) {
                dialogData = value
            }

        fun show(): ChatSDKDialogFragment = ChatSDKDialogFragment().also {
            it.dialogData = dialogData
            it.listener = listener
            // Only an isBlocking of true makes the dialog non-cancelable; null data or false leave
            // it cancelable by back press or an outside tap.
            it.isCancelable = dialogData?.isBlocking != true
            it.show(activity.supportFragmentManager, "ChatSDKDialogFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = dialogData?.title?.text })
            addView(Button(context).apply {
                id = android.R.id.button1
                text = dialogData?.positiveAction?.text
                setOnClickListener { listener?.onPositiveButtonClicked(this@ChatSDKDialogFragment) }
            })
            addView(Button(context).apply {
                id = android.R.id.button3
                text = dialogData?.neutralAction?.text
                // GONE, not INVISIBLE, so the missing neutral button takes no space.
                visibility = if (dialogData?.neutralAction == null) View.GONE else View.VISIBLE
                setOnClickListener(StoryClickListener(this@ChatSDKDialogFragment, 12))
            })
            addView(Button(context).apply {
                id = android.R.id.closeButton
                setText(com.application.zomato.R.string.h1_close)
                setOnClickListener(ClickDispatchListener(this@ChatSDKDialogFragment, 18))
            })
        }
    }
}
