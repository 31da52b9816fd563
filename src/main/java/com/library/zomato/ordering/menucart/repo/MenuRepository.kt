package com.library.zomato.ordering.menucart.repo

/** The menu's repository, which the menu list's item actions hold. */
class MenuRepository
