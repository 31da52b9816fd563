/*
 * Shows a print job's preview from an inflated page binding and keeps the job in a
 * PrintPreviewViewModel scoped to this fragment. onCreate hands the fragment's arguments to the
 * model only while it has no printId, so a model kept across recreation keeps its job.
 * onCreateView then inflates the page and wires its add-to-cart button.
 */
package com.daldelia.quickdelivery.ui.screens.print.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.daldelia.quickdelivery.databinding.PrintPreviewPageBinding
import com.daldelia.quickdelivery.ui.screens.print.PrintPreviewViewModel

/** The preview of a print job; its button puts the job into the cart. */
class CalvizoPrintPreviewFragment : Fragment() {
    private val viewModel by lazy { ViewModelProvider(this)[PrintPreviewViewModel::class.java] }
    /**
     * Set in onCreateView and null before that.
     */
    var binding: PrintPreviewPageBinding? = null

    fun viewModel(): PrintPreviewViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.printId == null) viewModel.setJob(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = PrintPreviewPageBinding.inflate(inflater, container, false)
        binding = page
        page.addToCartButton.setOnClickListener(SwitchingClickListener(this, 9))
        return page.root
    }
}
