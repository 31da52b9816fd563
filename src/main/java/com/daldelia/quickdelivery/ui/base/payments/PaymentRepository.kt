package com.daldelia.quickdelivery.ui.base.payments

/** Where the quick delivery cart's payment options come from. */
class PaymentRepository
