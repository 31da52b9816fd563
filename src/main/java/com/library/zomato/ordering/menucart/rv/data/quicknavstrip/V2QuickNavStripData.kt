package com.library.zomato.ordering.menucart.rv.data.quicknavstrip

/** The second quick navigation strip. */
class V2QuickNavStripData
