package com.library.zomato.ordering.menucart.helpers

/** The menu list's item helper, which its item and checkout actions share. */
class ItemHelper
