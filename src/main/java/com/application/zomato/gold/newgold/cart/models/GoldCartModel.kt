package com.application.zomato.gold.newgold.cart.models

import payments.zomato.paymentkit.models.PaymentInstrument

/** The gold cart as it stands: the payment method picked for it. */
class GoldCartModel(var paymentInstrument: PaymentInstrument? = null)
