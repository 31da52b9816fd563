package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

/** An update to a rating snippet. */
class RatingSnippetUpdateData
