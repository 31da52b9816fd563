package com.daldelia.quickdelivery.common.payments.viewModel

import androidx.lifecycle.ViewModel

/** The payment state a screen's sheets share, kept by the screen's activity. */
class PaymentsHelperViewModel : ViewModel()
