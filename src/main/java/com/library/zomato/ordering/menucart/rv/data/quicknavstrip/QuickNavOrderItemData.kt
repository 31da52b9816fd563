package com.library.zomato.ordering.menucart.rv.data.quicknavstrip

/** An order item on the quick navigation strip. */
class QuickNavOrderItemData
