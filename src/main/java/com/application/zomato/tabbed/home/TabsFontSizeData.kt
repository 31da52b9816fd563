package com.application.zomato.tabbed.home

/** The fonts of the home's tab titles: the selected tab's and the others'. */
data class TabsFontSizeData(val selectedTitleFont: String?, val unselectedTitleFont: String?)
