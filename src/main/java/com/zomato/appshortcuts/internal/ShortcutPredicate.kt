package com.zomato.appshortcuts.internal

import androidx.core.content.pm.ShortcutInfoCompat
import java.util.function.Predicate

/** Matches the app shortcuts whose id is one of [ids]. */
class ShortcutPredicate(private val ids: Collection<String>) : Predicate<ShortcutInfoCompat> {
    override fun test(shortcut: ShortcutInfoCompat): Boolean = shortcut.id in ids
}
