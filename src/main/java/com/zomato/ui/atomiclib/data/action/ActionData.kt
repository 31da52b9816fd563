package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/** The data of a click action, as an action given with no address carries it. */
interface ActionData : Serializable
