package com.library.zomato.ordering.order.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.google.android.exoplayer2.video.h_2

/** The user's past orders; the retry button of a failed load loads them again. */
class OrderHistoryFragment : Fragment() {
    var presenter: OrderHistoryPresenter? = OrderHistoryPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.retry)
            setOnClickListener(h_2(this@OrderHistoryFragment, 13))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.loadOrders(arguments)
    }

    override fun onDestroy() {
        presenter = null
        super.onDestroy()
    }
}
