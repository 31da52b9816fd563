package com.library.zomato.ordering.data

/** What opens the add-on recommendations. */
class OpenAddOnRecommendationModel : java.io.Serializable
