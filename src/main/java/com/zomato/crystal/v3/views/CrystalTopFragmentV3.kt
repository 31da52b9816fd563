package com.zomato.crystal.v3.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.crystal.v3.data.CrystalMapData
import com.zomato.crystal.v3.viewmodel.CrystalTopFragmentV3VMImpl

/**
 * The top part of the v3 order tracking page, with the map of argument [ARG_MAP_DATA]; its button
 * opens navigation to the customer.
 */
class CrystalTopFragmentV3 : Fragment() {
    var viewModel: CrystalTopFragmentV3VMImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = ViewModelProvider(this)[CrystalTopFragmentV3VMImpl::class.java]
        viewModel = model
        (arguments?.getSerializable(ARG_MAP_DATA) as? CrystalMapData)?.let { model.crystalMapLiveData.value = it }
        model.navigationLD.observe(this) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.crystal_navigate)
            setOnClickListener(SwitchingClickListener(this@CrystalTopFragmentV3, 24))
        }

    companion object {
        const val ARG_MAP_DATA = "map_data"
    }
}
