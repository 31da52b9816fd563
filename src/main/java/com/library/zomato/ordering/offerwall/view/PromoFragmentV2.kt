package com.library.zomato.ordering.offerwall.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.newpromos.viewmodel.PromoFlowViewModel
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal

/** The promo page: a code typed in its box is applied by its button. */
class PromoFragmentV2 : Fragment() {
    var promoCodeInput: ZEditTextFinal? = null

    fun getPromoViewModel(): PromoFlowViewModel = ViewModelProvider(this)[PromoFlowViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            promoCodeInput = ZEditTextFinal(context).also { addView(it) }
            addView(android.widget.Button(context).apply {
                setText(R.string.promo_apply)
                setOnClickListener(ClickDispatcher(this@PromoFragmentV2, 18))
            })
        }

    override fun onDestroyView() {
        promoCodeInput = null
        super.onDestroyView()
    }
}
