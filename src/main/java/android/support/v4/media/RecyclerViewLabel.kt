package android.support.v4.media

import androidx.recyclerview.widget.RecyclerView

/** The list's label in error texts: the view, its adapter, layout manager and context. */
internal fun RecyclerView.D(): String = " $this, adapter:$adapter, layout:$layoutManager, context:$context"
