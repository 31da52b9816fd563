package com.zomato.ui.atomiclib.molecules

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.application.zomato.appicon.ActionClickListener
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import android.widget.LinearLayout
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * The search bar of a tabs header. Each change of its text reaches [searchBarListener] from the
 * view's queue.
 */
class VSearchBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface SearchBarListener {
        fun onTextChanged(text: String)
    }

    var searchBarListener: SearchBarListener? = null
    /** The action a search from the bar takes, when the page gives one, and its tracking. */
    var actionItemData: ActionItemData? = null
    var trackingDataList: List<TrackingData>? = null
    interface SearchListener {
        fun onSearchCleared()
    }

    var searchListener: SearchListener? = null
    /** The text the bar held before it was last cleared. */
    var lastQuery: String? = null
    @get:JvmName("editTextView")
    val editText = EditText(context)
    /** The bar's hint line; its clear icon empties it with the field. */
    val textView = android.widget.TextView(context)
    val clearView = android.widget.TextView(context).apply { text = "\u2715" }

    /** Hears a tap on the container at the bar's end. */
    interface Listener {
        fun onRightContainerClicked(action: ActionItemData?)
    }

    var listener: Listener? = null
    val rightContainer = ImageView(context).apply { visibility = View.GONE }

    /** Shows [data] at the bar's end (nothing for null); a tap hands its action to [listener]. */
    fun setRightContainer(data: SearchBarRightContainerData?) {
        rightContainer.visibility = if (data == null) View.GONE else View.VISIBLE
        rightContainer.setOnClickListener(data?.let { ActionClickListener(it, 14, this, it) })
    }

    init {
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightContainer)
        addView(textView)
        addView(clearView)
        clearView.setOnClickListener(DispatchClickListener(this, 21))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                post(DispatchRunnable(10, this@VSearchBar, s?.toString().orEmpty()))
            }
        })
    }

    fun getEditText(): EditText = editText

    fun getText(): String = editText.text.toString()

    /** Empties the bar and takes its focus away. */
    fun closeSearch() {
        editText.setText("")
        editText.clearFocus()
    }

    fun setEditTextFocus(focus: Boolean) {
        if (focus) editText.requestFocus() else editText.clearFocus()
    }
}
