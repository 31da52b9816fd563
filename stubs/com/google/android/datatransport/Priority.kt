package com.google.android.datatransport

/** Stand-in for the data-transport library's send priority: the same enum its priority mapping reads. */
typealias Priority = com.google.android.datatransport.runtime.util.PriorityMapping.Priority
