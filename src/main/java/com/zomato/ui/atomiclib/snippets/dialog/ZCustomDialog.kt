/*
 * Fills a fixed layout with a title, an optional message and two buttons, and hands each button's
 * tap to a DialogListener along with the dialog. Builder gathers the values, fills any gaps, then
 * creates and shows the dialog in one call. The views are filled in onCreate, which runs when the
 * dialog first shows.
 */
package com.zomato.ui.atomiclib.snippets.dialog

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.application.zomato.R

/**
 * A dialog with a title and two buttons; [listener] hears which button was tapped and decides
 * whether the dialog goes away.
 */
class ZCustomDialog(
    context: Context,
    val title: CharSequence,
    val positiveText: CharSequence,
    val negativeText: CharSequence,
    val listener: DialogListener,
    val message: CharSequence? = null
) : AppCompatDialog(context) {
    /** Collects the dialog's texts and listener; [show] opens it. */
    class Builder(val context: Context?) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var positiveButtonText: CharSequence? = null
        var negativeButtonText: CharSequence? = null
        var dialogClickListener: DialogListener? = null

        /** Opens the dialog; without a context (a page already gone) there is none to open. */
        fun show(): ZCustomDialog? {
            // Without a context nothing is built and null is returned.
            val context = context ?: return null
            // With no listener set, both buttons just dismiss the dialog; a listener that is set
            // must call dismiss itself when the dialog should close.
            val listener = dialogClickListener ?: object : DialogListener {
                override fun onPositiveButtonClicked(zCustomDialog: ZCustomDialog) = zCustomDialog.dismiss()

                override fun onNegativeButtonClicked(zCustomDialog: ZCustomDialog) = zCustomDialog.dismiss()
            }
            // A missing title or button text becomes an empty string, while the message stays null
            // and is then hidden.
            return ZCustomDialog(context, title ?: "", positiveButtonText ?: "", negativeButtonText ?: "", listener, message).also { it.show() }
        }
    }

    interface DialogListener {
        fun onPositiveButtonClicked(zCustomDialog: ZCustomDialog)

        fun onNegativeButtonClicked(zCustomDialog: ZCustomDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_z_custom)
        // Each !! throws if the layout lacks that id.
        findViewById<TextView>(R.id.dialog_title)!!.text = title
        findViewById<TextView>(R.id.dialog_message)!!.apply {
            text = message
            // An empty message is hidden just like null, so "" and null look the same.
            visibility = if (message.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        }
        findViewById<Button>(R.id.dialog_positive_button)!!.apply {
            text = positiveText
            // this@ZCustomDialog passes the dialog, not the button, to the listener.
            setOnClickListener { listener.onPositiveButtonClicked(this@ZCustomDialog) }
        }
        findViewById<Button>(R.id.dialog_negative_button)!!.apply {
            text = negativeText
            setOnClickListener { listener.onNegativeButtonClicked(this@ZCustomDialog) }
        }
    }
}
