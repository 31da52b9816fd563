package com.library.zomato.ordering.menucart.views

import androidx.fragment.app.Fragment

/** Shows a promo's details. */
class PromoDetailsFragment : Fragment() {
    /** The promo the screen opens with. */
    class InitModel
}
