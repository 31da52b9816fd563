package com.zomato.ui.lib.organisms.snippets.timeline.type3

/** One step of a type-3 timeline: its instruction, which the user may edit. */
class TimelineData(val instruction: String? = null)
