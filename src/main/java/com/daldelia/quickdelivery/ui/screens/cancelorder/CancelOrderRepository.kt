package com.daldelia.quickdelivery.ui.screens.cancelorder

/** Loads the reasons for cancelling a quick delivery order and sends the cancellation. */
class CancelOrderRepository
