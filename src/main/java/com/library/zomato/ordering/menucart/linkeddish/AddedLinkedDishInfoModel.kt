package com.library.zomato.ordering.menucart.linkeddish

/** A dish added with the one it is linked to. */
class AddedLinkedDishInfoModel
