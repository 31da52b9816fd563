package com.zomato.ui.lib.organisms.snippets.ticket.type8

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A type-8 ticket: a tap runs its [clickAction]. */
data class TicketSnippetType8Data(val clickAction: ActionItemData? = null) : BaseTrackingData(), UniversalRvData, Serializable
