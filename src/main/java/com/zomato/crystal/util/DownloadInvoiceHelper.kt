package com.zomato.crystal.util

/**
 * Downloads an order's invoice for the crystal page.
 */
class DownloadInvoiceHelper
