package com.zomato.android.zcommons.genericForm

import android.os.Bundle
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher

/** A form page; its check box flips on a tap. */
open class BaseGenericFormActivity : AppCompatActivity() {
    var compoundButton: CheckedTextView? = null

    /** The page's name, for the log of the actions it runs. */
    open val currentTag: String? get() = javaClass.simpleName

    /** An action the form asks to run on this page. */
    val actionItem = MutableLiveData<ActionItemData?>()

    /** The form is done with: the page closes. */
    val closePageEvent = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compoundButton = CheckedTextView(this).apply {
            setCheckMarkDrawable(android.R.drawable.checkbox_off_background)
            setOnClickListener(ViewClickDispatcher(this@BaseGenericFormActivity, 6))
        }
        setContentView(compoundButton)
        actionItem.observe(this, SwitchingObserver(this, 5))
        closePageEvent.observe(this, ObserverDispatcher(this, 26))
    }
}
