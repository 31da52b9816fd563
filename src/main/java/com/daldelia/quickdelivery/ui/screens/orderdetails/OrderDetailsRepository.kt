package com.daldelia.quickdelivery.ui.screens.orderdetails

/** Where a quick delivery order's details come from. */
class OrderDetailsRepository
