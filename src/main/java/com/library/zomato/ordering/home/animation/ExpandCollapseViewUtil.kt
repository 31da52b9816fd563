package com.library.zomato.ordering.home.animation

/** Expands and collapses the home's sections. */
class ExpandCollapseViewUtil
