package com.daldelia.quickdelivery.ui.screens.pdp.data

/** Where a product's page and its cart changes come from. */
class PdpRepository
