package com.library.zomato.ordering.views.reviews.bottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/** The review resolution sheet's data: its title and the action of its button. */
class ReviewResolutionBottomSheetData(title: TextData? = null, buttonAction: ActionItemData? = null) :
    GenericBottomSheetData(title, buttonAction)
