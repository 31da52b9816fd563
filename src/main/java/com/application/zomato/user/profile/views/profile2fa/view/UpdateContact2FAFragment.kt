package com.application.zomato.user.profile.views.profile2fa.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.activities.addplace.TextWatcherAdapter
import com.application.zomato.databinding.FragmentUpdateContact2faBinding

/** Changes the phone of a profile with two-factor sign-in: the button takes only a valid number other than the current one. */
class UpdateContact2FAFragment : Fragment() {
    var binding: FragmentUpdateContact2faBinding? = null

    fun getViewModel(): UpdateContact2FAViewModel = ViewModelProvider(this)[UpdateContact2FAViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentUpdateContact2faBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.phoneEditText?.addTextChangedListener(TextWatcherAdapter(this, 3))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
