package com.zomato.ui.atomiclib.data.action

/** The same listener as the one in `data.interfaces`, under the name the ordering kit imports. */
typealias ActionItemListener = com.zomato.ui.atomiclib.data.interfaces.ActionItemListener
