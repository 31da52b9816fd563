package com.library.zomato.ordering.menucart.repo

/** The customisations picked for one cart item. */
class CustomisationSelection
