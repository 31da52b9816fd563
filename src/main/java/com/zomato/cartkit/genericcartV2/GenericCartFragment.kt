package com.zomato.cartkit.genericcartV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.google.android.exoplayer2.source.dash.c_2
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.utils.ViewActionRunnable
import com.zomato.cartkit.databinding.FragmentGenericCartBinding
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The generic cart: once its view is up, the no-CVV payment flow is set up in its container. Its
 * content is padded by [defaultPadding], and at the bottom also clears [bottomOffset], the footer
 * and the system bars' inset, laid out again whenever the inset changes.
 */
class GenericCartFragment : Fragment() {
    var binding: FragmentGenericCartBinding? = null
    var bottomOffset = 0
    var bottomInset = 0
    val defaultPadding: Int get() = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentGenericCartBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(ViewActionRunnable(this, 10))
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.post(c_2(this, 25))
            insets
        }
        view.post(c_2(this, 25))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Carries out a click action of the cart's rows. */
    fun handleClickAction(action: ActionItemData?) {
        action?.let { ActionItemResolver.resolveAction(it, requireContext()) }
    }
}
