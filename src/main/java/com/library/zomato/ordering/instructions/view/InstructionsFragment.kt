package com.library.zomato.ordering.instructions.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The delivery instructions page, whose snippets' taps its view model handles. */
class InstructionsFragment : Fragment() {
    val viewModel: InstructionsViewModel? by lazy { ViewModelProvider(this)[InstructionsViewModel::class.java] }
}
