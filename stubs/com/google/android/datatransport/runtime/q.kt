package com.google.android.datatransport.runtime

/** Stand-in for the data-transport library's short-named transport: [a] is the context it sends in. */
class q(@JvmField val a: TransportContext)
