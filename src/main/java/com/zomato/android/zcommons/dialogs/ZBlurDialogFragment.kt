package com.zomato.android.zcommons.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.jumbo2.DispatchRunnable

/**
 * A dialog over a blurred page holding a list; once measured, the list is kept within 60% of the
 * screen's height.
 */
class ZBlurDialogFragment : DialogFragment() {
    lateinit var rv: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rv = RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }
        return rv
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rv.post(DispatchRunnable(this, 15))
    }
}
