package com.zomato.crystal.view

/** The end of an offer snippet's pop-in, under the name the crystal runnables give it. */
typealias OfferSnippetCallback = com.zomato.crystal.v3.views.OfferSnippetRunnable
