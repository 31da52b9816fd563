package com.zomato.ui.lib.organisms.snippets.crystal.data

/**
 * The crystal page's dish rating row, handed back when the rating is submitted.
 */
class DishRatingSnippetData
