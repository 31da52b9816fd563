package com.library.zomato.ordering.menucart.rv.data.quicknavstrip

/** The menu's quick navigation strip. */
class BaseQuickNavStripData
