package com.daldelia.quickdelivery.ui.screens.productListing.repo

/** Loads and saves the age consent that restricted products ask for. */
class AgeConsentRepository
