package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailViewModel

/** Loads the show's page again, as its retry asks. */
fun TvShowDetailViewModel.refresh() = repository.fetchPage()
