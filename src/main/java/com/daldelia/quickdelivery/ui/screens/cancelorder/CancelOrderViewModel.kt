package com.daldelia.quickdelivery.ui.screens.cancelorder

import androidx.lifecycle.ViewModel

/** The cancel order sheet's view model, over its [repository]. */
class CancelOrderViewModel(val repository: CancelOrderRepository) : ViewModel()
