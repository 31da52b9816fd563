package com.library.zomato.ordering.menucart.rv.data

/** A change to an item's quantity stepper. */
class StepperPayload
