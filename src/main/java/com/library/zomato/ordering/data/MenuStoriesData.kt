package com.library.zomato.ordering.data

/** The stories shown on a menu. */
class MenuStoriesData
