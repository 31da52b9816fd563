package com.library.zomato.ordering.smartmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.source.x
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.library.zomato.ordering.nitro.menu.MenuButton

/**
 * The smart menu; [listener] hears that it has shown, once its page is laid out. A tap on its
 * backdrop first collapses the menu button of the page ([communicator]) if it is open, else closes
 * the menu.
 */
class SmartMenuFragment : Fragment() {
    interface Listener {
        fun onSmartMenuEvent()
    }

    var listener: Listener? = null
    var communicator: Communicator? = null

    /** The page the smart menu opens on. */
    interface Communicator {
        fun getMenuButton(): MenuButton?
    }

    /** Whether the menu is open. */
    class SmartMenuViewModel : ViewModel() {
        val menuOpenLiveData = MutableLiveData(true)

        fun closeMenu() {
            menuOpenLiveData.value = false
        }
    }

    fun getViewModel(): SmartMenuViewModel = ViewModelProvider(this)[SmartMenuViewModel::class.java]

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        communicator = parentFragment as? Communicator ?: context as? Communicator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(x(this, SHOWN))
        view.setOnClickListener(DispatchingClickListener(this, 12))
        getViewModel().menuOpenLiveData.observe(viewLifecycleOwner) { view.visibility = if (it == true) View.VISIBLE else View.GONE }
    }

    companion object {
        /** The runnable's kind past its own cases, which reaches this fragment. */
        const val SHOWN = 29
    }
}
