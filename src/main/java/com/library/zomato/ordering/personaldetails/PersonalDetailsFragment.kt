package com.library.zomato.ordering.personaldetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.zomato.ui.android.countrychooser.CountryChooserActivity

/** The user's personal details; the country field opens the country chooser and shows the pick. */
class PersonalDetailsFragment : Fragment() {
    var countryView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setHint(R.string.personal_details_country)
            setOnClickListener(ClickDispatcher(this@PersonalDetailsFragment, 21))
            countryView = this
        }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1037 && resultCode == Activity.RESULT_OK) {
            countryView?.text = data?.getStringExtra(CountryChooserActivity.EXTRA_COUNTRY)
        }
    }
}
