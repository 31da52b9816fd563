/*
 * Builds the callback screen in code from two intent extras. A dialog description's positive
 * action text labels the main content button, and a chat action's type labels a footer button
 * pinned to the bottom. Each button hands its tap to a shared click dispatcher with its own kind
 * number and this activity.
 */
package com.zomato.chatsdk.activities

import android.os.Bundle
import android.widget.Button
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.viewmodels.CallbackActivityVM
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener

/** A requested support callback; its restart button asks first (the [EXTRA_ALERT] dialog). */
class CallbackActivity : BaseAppCompactActivity() {
    /**
     * Read from the intent on every access. It is null when the extra is absent or is not a
     * ChatSDKDialogViewData, and then the content button has no text.
     */
    val alertData: ChatSDKDialogViewData? get() = intent.getSerializableExtra(EXTRA_ALERT) as? ChatSDKDialogViewData

    var viewModel: CallbackActivityVM? = null
    /**
     * Null until onCreate has fetched the view model.
     */
    val vm: CallbackActivityVM? get() = viewModel

    /** The page's footer button (extra [EXTRA_BUTTON]): retry, cancel, or another chat action. */
    class Data(val buttonAction: ChatBaseAction?) : java.io.Serializable

    /**
     * Builds a new Data wrapper on every read. It is null when the extra is missing or holds
     * anything other than a ChatBaseAction.
     */
    val data: Data? get() = (intent.getSerializableExtra(EXTRA_BUTTON) as? ChatBaseAction)?.let { Data(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[CallbackActivityVM::class.java]
        setContentView(Button(this).apply {
            text = alertData?.positiveAction?.text
            setOnClickListener(StoryClickListener(this@CallbackActivity, 6))
        })
        // The footer is added on top of the content button set above, so the two overlap. The
        // bottom gravity keeps the footer at the foot of the screen.
        addContentView(Button(this).apply {
            id = com.application.zomato.R.id.callback_footer_button
            text = data?.buttonAction?.type
            setOnClickListener(ClickDispatchListener(this@CallbackActivity, 11))
        }, android.widget.FrameLayout.LayoutParams(
            android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM
        ))
    }

    companion object {
        const val EXTRA_ALERT = "alert"
        const val EXTRA_BUTTON = "footer_button"
    }
}
