/*
 * Lists every ISO country's display name in sorted order, and on a tap returns that name under
 * [EXTRA_COUNTRY] with RESULT_OK, then finishes.
 */
package com.zomato.ui.android.countrychooser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/** Lists the countries by name; the one picked goes back to the caller ([EXTRA_COUNTRY]). */
class CountryChooserActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Names use the default locale and plain string order, and the click handler indexes this
        // same list by position.
        val countries = Locale.getISOCountries().map { Locale("", it).displayCountry }.sorted()
        setContentView(ListView(this).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, countries)
            setOnItemClickListener { _, _, position, _ ->
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_COUNTRY, countries[position]))
                finish()
            }
        })
    }

    companion object {
        const val EXTRA_COUNTRY = "country"
    }
}
